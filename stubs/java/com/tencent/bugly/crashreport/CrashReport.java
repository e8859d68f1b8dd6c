/*
 * Plain stand-in for the crash reporting service's client, which can't be had here and is not
 * rebuilt: nothing is reported anywhere.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
