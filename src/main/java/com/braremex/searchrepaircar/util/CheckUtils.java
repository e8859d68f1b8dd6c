/*
 * Checks phone-number input against a fixed pattern.
 */
package com.braremex.searchrepaircar.util;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class CheckUtils {

    /**
     * matches() needs the whole string to fit, so a 13-digit number fails.
     */
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

    /**
     * 大陆手机号：1 开头的 11 位数字
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
