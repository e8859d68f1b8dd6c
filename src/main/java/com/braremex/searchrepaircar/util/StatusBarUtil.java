/*
 * Turns dark status-bar icons on or off through the light-status-bar UI flag, which exists from
 * Android M on.
 */
package com.braremex.searchrepaircar.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏文字颜色。
 */
public class StatusBarUtil {

    /**
     * dark 为 true 时状态栏文字和图标为深色（适合浅色背景），否则为浅色。返回是否设置成功。
     */
    public static boolean StatusBarLightMode(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        // Reading the current flags and changing only one bit keeps every other UI flag already
        // set on the window.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        return true;
    }
}
