package com.braremex.searchrepaircar.contracl;

import com.braremex.searchrepaircar.base.BaseViewLodding;
import com.braremex.searchrepaircar.modle.SendPwdModel;

/**
 * Contract for profile edits, VIP activation, verification codes and the second password.
 */
public interface UserInfoContract {
    interface UserInfoView extends BaseViewLodding {


        /**
         * 更新用户信息
         * @param entity
         */
        void updateUserInfoResult(String entity);

        /**
         * 添加学员默认并且开通VIP会员
         * @param result
         */
        void addSchoolVipResult(String result);

        /**
         * 发送手机验证码
         * @param model
         */
        void sendPwdResult(SendPwdModel model);

        /**
         * 修改用户头像
         * @param entity
         */
        void updateUserPhotoResult(String entity);

        /**
         * 修改二级密码
         * @param result
         */
        void bfUserRetrievePwdResult(String result);
    }

    /**
     * Does not extend BasePresenter.
     */
    interface UserInfoPresenter {

        /**
         * 开通学员
         * @param vipcode
         */
        void addSchoolVip(String vipcode);

        /**
         * 发送验证码
         * @param phone
         * @param type
         */
        void sendPwd(String phone, String type);

        /**
         * 更新头像
         * @param uID
         * @param photo
         */
        void updateUserPhoto(int uID, String photo);

        /**
         * 找回二级密码
         * @param code
         * @param uPhone
         * @param newPwd
         */
        void bfUserRetrievePwd(String code, String uPhone,String newPwd);

        /**
         * 更新用户信息
         * @param iNickName
         * @param iIntr
         */
        void updateUserInfo(String iNickName, String iIntr);
    }
}
