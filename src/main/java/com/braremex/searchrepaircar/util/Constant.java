/*
 * Holds the app's shared string constants: server base addresses for the API and search requests,
 * and the key names that SharedPreferencesUtils uses to store and read login and user data.
 */
package com.braremex.searchrepaircar.util;

/**
 * 常量类，存取字符串信息
 * */
public class Constant {

    //服务器连接地址
    public final static String URL_BASE="http://www.repairapp.example/app-api/";
    public final static String URL_BASE2="http://192.168.0.182:8080/BFapp/";
    public final static String URL_SEARCH="http://www.repairapp.example/web-api/solr/";//搜索接口

    public static final String CC_ID="YOUR_CC_ID";

    //键名
    public static final String SHARE_KEY_NAME = "key_bfqx_share";

    /**
     * Fallback that SharedPreferencesUtils.getString returns when a key has never been written.
     */
    public static final String FIRST = "";

    /**
     * Key for the login type; putTeacModel stores "1" under it and putStuModel stores "2".
     */
    public static final String LOGIN_USER="login_model";

    public static final String TEAC_ID="teac_id";
    public static final String TEAC_NAME="teac_name";
    public static final String TEAC_PWD="teac_pwd";
    public static final String TEAC_KEY="teac_key";

    public static final String STU_ORDER="stu_order";
    public static final String STU_ID="stu_id";
    public static final String STU_NAME="stu_name";
    public static final String STU_PWD="stu_pwd";
    public static final String STU_KEY="stu_key";
    public static final String STU_POWER="stu_power";

    public static final String VIDEO_ID="video_id";
    public static final String STU_LOOKTIME="look_time";
    /**
     * Stored as an int by putUserInfoModel and reset to 0 by clearLogout, so it must be read with
     * getInt.
     */
    public static final String STATEBF="starebf";
    /****修车用户登录设置****/
    public static final String USER_ID="user_id";
    /**
     * USER_ID and USER_CREDIT are stored as ints while the other USER_ keys hold strings; reading
     * one with the wrong getter makes SharedPreferences throw ClassCastException.
     */
    public static final String USER_TOKEN="user_token";
    public static final String USER_PHONE="user_phone";
    public static final String USER_NAME="user_name";
    public static final String USER_PHOTO="user_photo";
    public static final String USER_SDPHOTO="user_sdphoto";
    public static final String USER_CREDIT="user_credit";
    public static final String USER_DESC="user_desc";

    public static final String HISTORY="history";
}
