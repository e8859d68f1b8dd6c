package com.braremex.searchrepaircar.base;

import android.os.Bundle;

/**
 * description: View基类
 */
public interface BaseView {

    /**
     * 显示提示信息
     *
     * @param msg
     */
    void showToast(String msg);

    /**
     * 显示默认对话框
     */
    void showDialogLoading();

    /**
     * 隐藏默认对话框
     */
    void dismissDialogLoading();

    /**
     * 显示默认加载布局
     *
     */
    void showLoading();

    /**
     * 隐藏默认加载布局
     *
     * @param listener 隐藏回调
     */
    void dismissLoading(BasePopupWindow.OnDismissStatusListener listener);


    //跳转
    void go(Class clz);

    /**
     * Same as go(Class), but also passes extras to the target screen.
     */
    void go(Class clz, Bundle extras);

    void goForResult(Class clz, int requestCode);

    /**
     * Starts the target for a result with extras. The result comes back tagged with requestCode.
     */
    void goForResult(Class clz, int requestCode, Bundle extras);


    //退出
    void exit();
}
