/*
 * Formats a millisecond timestamp in the device's default time zone. A new formatter is made on
 * each call, so no SimpleDateFormat is shared between threads.
 */
package com.braremex.searchrepaircar.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class DateTime {

    /**
     * 毫秒时间戳转成 "yyyy-MM-dd HH:mm"
     */
    public static String toDate(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date(time));
    }
}
