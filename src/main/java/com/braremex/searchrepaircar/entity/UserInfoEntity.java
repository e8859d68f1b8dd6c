/*
 * Getter-only holder with no initializers: status reads 0 and the three references read null until
 * filled, so a blank result never looks like status 1.
 */
package com.braremex.searchrepaircar.entity;

import com.braremex.searchrepaircar.modle.UserInfoModel;

/**
 * 登录、注册的结果：status 为 1 时带用户信息和 token，否则 msg 说明原因。
 */
public class UserInfoEntity {
    private int status;
    private String msg;
    private UserInfoModel userInfo;
    private String token;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public UserInfoModel getUserInfo() {
        return userInfo;
    }

    public String getToken() {
        return token;
    }
}
