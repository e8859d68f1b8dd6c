/*
 * Read-only result of sending a code. status is a String, so compare it with "2" as text, not as a
 * number.
 */
package com.braremex.searchrepaircar.modle;

/**
 * 发送验证码的结果：status "2" 时 msg 说明原因，否则 cookie 为验证码所在的会话。
 */
public class SendPwdModel {
    private String status;
    private String msg;
    private String cookie;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getCookie() {
        return cookie;
    }
}
