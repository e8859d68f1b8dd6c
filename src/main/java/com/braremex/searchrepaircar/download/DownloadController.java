/*
 * Keeps download records and a keep-in-background flag in static state shared app-wide. init
 * replaces the list with what DataSet returns, so calling it again reloads rather than appends.
 */
package com.braremex.searchrepaircar.download;

import com.braremex.searchrepaircar.util.DataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载记录的内存列表，从 DataSet 载入。
 */
public class DownloadController {
    public static final List<DownloaderWrapper> downloadingList = new ArrayList<>();
    private static boolean backDownload;

    /**
     * 载入 DataSet 保存的下载记录。
     */
    public static void init() {
        downloadingList.clear();
        downloadingList.addAll(DataSet.getDownloadList());
    }

    /**
     * 退出时是否在后台继续下载。
     */
    public static void setBackDownload(boolean isBackDownload) {
        backDownload = isBackDownload;
    }

    public static boolean isBackDownload() {
        return backDownload;
    }
}
