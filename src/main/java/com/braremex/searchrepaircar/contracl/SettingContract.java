/*
 * Empty view and presenter markers for settings; the view still inherits BaseView's methods.
 */
package com.braremex.searchrepaircar.contracl;

import com.braremex.searchrepaircar.base.BasePresenter;
import com.braremex.searchrepaircar.base.BaseView;

public interface SettingContract {
    interface View extends BaseView{

    }

    interface Presenter extends BasePresenter {

    }
}
