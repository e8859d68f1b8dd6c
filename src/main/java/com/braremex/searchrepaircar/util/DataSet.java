/*
 * Keeps the download list as one JSON string in a private preferences file. init must run before
 * getDownloadList or saveDownloadData, because both use the static preferences field that init
 * sets. saveDownloadData writes all of DownloadController.downloadingList at once, and
 * getDownloadList reads it back, or returns an empty list when nothing was ever saved.
 */
package com.braremex.searchrepaircar.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.braremex.searchrepaircar.download.DownloadController;
import com.braremex.searchrepaircar.download.DownloaderWrapper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载记录的保存：以 JSON 存在偏好设置里。
 */
public class DataSet {
    private static final String SP_NAME = "download_data";
    private static final String KEY_DOWNLOADS = "downloads";
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static List<DownloaderWrapper> getDownloadList() {
        String json = preferences.getString(KEY_DOWNLOADS, null);
        if (json == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<List<DownloaderWrapper>>() {
        }.getType());
    }

    /**
     * 保存 DownloadController 当前的下载记录。
     */
    public static void saveDownloadData() {
        preferences.edit().putString(KEY_DOWNLOADS, new Gson().toJson(DownloadController.downloadingList)).apply();
    }
}
