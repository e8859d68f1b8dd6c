/*
 * Plain stand-in for the live streaming SDK's engine, which can't be had here and is not rebuilt:
 * init does nothing, so the app's start runs through.
 */
package com.bokecc.sdk.mobile.push;

import android.content.Context;

public class DWPushEngine {
    public static void init(Context context, boolean isDebug, boolean isSaveLog) {
    }
}
