/*
 * Synchronized lazy singleton holding one OkHttpClient, built once with a 10 s connect timeout and
 * 15 s read and write timeouts.
 */
package com.braremex.searchrepaircar.util;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 全应用共用一个 OkHttpClient（连接池、超时），APIUtil 在它上面加各自的拦截器。
 */
public class OkHttpUtils {
    private static OkHttpUtils mInstance;
    private final OkHttpClient mOkHttpClient;

    private OkHttpUtils() {
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized OkHttpUtils getInstance() {
        if (mInstance == null) {
            mInstance = new OkHttpUtils();
        }
        return mInstance;
    }

    /**
     * Returns the same client on every call, so all callers share its connection pool and
     * timeouts.
     */
    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }
}
