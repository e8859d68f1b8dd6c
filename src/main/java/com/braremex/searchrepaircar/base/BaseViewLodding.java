/*
 * View callbacks for showing and hiding a loading layout and for reporting failure messages.
 */
package com.braremex.searchrepaircar.base;

public interface BaseViewLodding {

    /**
     * 显示默认加载布局
     *
     */
    void showLoading();

    /**
     * 隐藏默认加载布局
     *
     */
    void dismissLoading();

    //失败
    void showFail(String msg);


}
