/*
 * Opens a screen of the given Activity class from an Activity, passing no extras and setting no
 * flags.
 */
package com.braremex.searchrepaircar.util;

import android.app.Activity;
import android.content.Intent;

/**
 * 页面跳转
 */
public class ActivitySkipUtil {

    /**
     * 从 activity 打开 cls 页面
     */
    public static void skipAnotherActivity(Activity activity, Class<? extends Activity> cls) {
        Intent intent = new Intent(activity, cls);
        activity.startActivity(intent);
    }
}
