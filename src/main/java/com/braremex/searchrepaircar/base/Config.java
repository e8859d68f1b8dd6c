package com.braremex.searchrepaircar.base;

/**
 * 作用： 配置文件
 */

public class Config {

    /**
     * This class cannot be instantiated
     */
    private Config() {
    }
    /**
     * 启动页面停留时间
     */
    public static final long SPLASH_STAY_TIME = 2000;
}
