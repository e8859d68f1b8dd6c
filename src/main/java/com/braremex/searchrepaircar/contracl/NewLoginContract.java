package com.braremex.searchrepaircar.contracl;

import com.braremex.searchrepaircar.base.BaseViewLodding;
import com.braremex.searchrepaircar.entity.UserInfoEntity;
import com.braremex.searchrepaircar.modle.SendPwdModel;

/**
 * Account contract for login, registration, logout and password recovery.
 */
public interface NewLoginContract {
    /**
     * Login and registration both return a UserInfoEntity.
     */
    interface NewLoginView extends BaseViewLodding {


        /**
         * 登录返回
         * @param entity
         */
        void UserLoginResult(UserInfoEntity entity);

        /**
         * 注册返回
         * @param entity
         */
        void UserRegisteredResult(UserInfoEntity entity);

        /**
         * 退出登录
         * @param entity
         */
        void UserLogOutResult(String entity);

        /**
         * 找回密码
         * @param entity
         */
        void sendPwdResult(SendPwdModel entity);
    }

    /**
     * Does not extend BasePresenter.
     */
    interface NewLoginPresenter {

        /**
         * 登录
         * @param username
         * @param password
         */
        void UserLogin(String username, String password);

        /**
         * 注册
         * @param username
         * @param password
         * @param uCheckPwd
         */
        void UserRegistered(String username, String password, int uCheckPwd);

        /**
         * 退出登录
         */
        void UserLogOut();

        /**
         * 找回密码
         * @param phone
         * @param type
         */
        void sendPwd(String phone, String type);
    }
}
