/*
 * Holds one record's fields, set once in the constructor; only status has a getter.
 */
package com.braremex.searchrepaircar.download;

/**
 * 一条下载记录：标题、地址和状态（100 等待中，200 下载中）。
 */
public class DownloaderWrapper {
    private String title;
    private String url;
    private int status;

    public DownloaderWrapper(String title, String url, int status) {
        this.title = title;
        this.url = url;
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
