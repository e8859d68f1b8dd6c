/*
 * The presenter side takes an int to request version data; the view side receives a GetAppVersion
 * model along with loading and failure callbacks.
 */
package com.braremex.searchrepaircar.contracl;

import com.braremex.searchrepaircar.base.BaseViewLodding;

public interface GetAppVersionContract {
    interface GetAppVersionView extends BaseViewLodding {

        void getAppVersion(com.braremex.searchrepaircar.modle.GetAppVersion result);


    }

    interface GetAppVersion {

        //获取版本号
        void getAppVersion(int num);
    }
}
