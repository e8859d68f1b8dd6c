/*
 * Offers no binding, and its restart policy follows DownloadController's flag: sticky when
 * background downloading is on, otherwise not restarted if the system kills it.
 */
package com.braremex.searchrepaircar.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 下载服务：主页启动，选择不在后台下载时停止。
 */
public class DownloadService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return DownloadController.isBackDownload() ? START_STICKY : START_NOT_STICKY;
    }
}
