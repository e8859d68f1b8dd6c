/*
 * Writes this process's logcat output to a file for each day, under logs/ in the app's external
 * files folder, or in the internal files folder when there is no external one. getInstance makes
 * one shared helper from the application context. start launches a LogDumper thread unless one is
 * already running, and stop ends it. The thread runs logcat filtered to this process id and
 * appends each line to the file until it is stopped or the stream ends.
 */
package com.braremex.searchrepaircar.util;

import android.content.Context;
import android.os.Process;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 把本应用的日志写到文件（应用目录 logs/ 下，每天一个文件）：start 开始，stop 结束。
 */
public class LogcatHelper {
    private static LogcatHelper instance;
    private final File logDir;
    private LogDumper dumper;

    private LogcatHelper(Context context) {
        File base = context.getExternalFilesDir(null);
        logDir = new File(base != null ? base : context.getFilesDir(), "logs");
    }

    public static LogcatHelper getInstance(Context context) {
        if (instance == null) {
            // The application context is used, so the singleton does not hold on to an Activity.
            instance = new LogcatHelper(context.getApplicationContext());
        }
        return instance;
    }

    public void start() {
        if (dumper == null) {
            logDir.mkdirs();
            // The day is fixed when start runs, so a capture that runs past midnight keeps writing
            // to the starting day's file.
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            dumper = new LogDumper(String.valueOf(Process.myPid()), new File(logDir, "log-" + day + ".log"));
            dumper.start();
        }
    }

    public void stop() {
        if (dumper != null) {
            dumper.stopLogs();
            dumper = null;
        }
    }

    private static class LogDumper extends Thread {
        private final String pid;
        private final File file;
        /**
         * volatile so the reading loop sees the flag that stopLogs sets from the caller's thread.
         */
        private volatile boolean running = true;
        private java.lang.Process logcatProc;

        LogDumper(String pid, File file) {
            this.pid = pid;
            this.file = file;
        }

        void stopLogs() {
            running = false;
            if (logcatProc != null) {
                // Destroying logcat ends the blocked readLine; without this the loop would not get
                // back to check running.
                logcatProc.destroy();
            }
            interrupt();
        }

        @Override
        public void run() {
            // The file is opened for appending, so restarting on the same day keeps the earlier
            // lines.
            try (FileOutputStream out = new FileOutputStream(file, true)) {
                logcatProc = Runtime.getRuntime().exec(new String[]{"logcat", "-v", "time", "--pid=" + pid});
                BufferedReader reader = new BufferedReader(new InputStreamReader(logcatProc.getInputStream()));
                String line;
                while (running && (line = reader.readLine()) != null) {
                    out.write((line + "\n").getBytes());
                }
            } catch (IOException e) {
                Log.w("LogcatHelper", "log capture stopped: " + e.getMessage());
            } finally {
                if (logcatProc != null) {
                    logcatProc.destroy();
                }
            }
        }
    }
}
