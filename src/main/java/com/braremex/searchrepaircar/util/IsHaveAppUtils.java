/*
 * Checks whether a package is installed by scanning every installed package, and can open a
 * package's start screen in a new task.
 */
package com.braremex.searchrepaircar.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import java.util.List;

/**
 * 判断手机上是否装有某个应用，并打开它
 */
public class IsHaveAppUtils {

    /**
     * 已安装的应用里有包名 packageName 时返回 true
     */
    public static boolean isApplicationAvilible(Context context, String packageName) {
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : packageInfos) {
            // Exact, case-sensitive match on the package name.
            if (info.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 打开包名为 packageName 的应用的启动页
     */
    public static void itentApp(Context context, String packageName) {
        // The launch intent is null when the package is not installed or has no start screen, so
        // the package must be checked first.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // NEW_TASK lets this start an activity from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
