/*
 * Plain stand-in for the live streaming SDK's HTTP helper, which can't be had here and is not
 * rebuilt: only the log level setting the app writes.
 */
package com.bokecc.sdk.mobile.util;

public class HttpUtil {
    public enum HttpLogLevel {
        NONE, GENERAL, DETAIL
    }

    public static HttpLogLevel LOG_LEVEL = HttpLogLevel.NONE;
}
