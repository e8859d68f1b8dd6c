/*
 * Shows a fullscreen splash, then routes to the guide screen on first use or to the main tab
 * screen otherwise. onCreate schedules isLogin after Config.SPLASH_STAY_TIME, onDestroy cancels
 * it, and isLogin starts the next activity and closes this one.
 */
package com.braremex.searchrepaircar.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.SupportActivity;
import android.text.TextUtils;
import android.view.WindowManager;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.application.DWApplication;
import com.braremex.searchrepaircar.base.Config;
import com.braremex.searchrepaircar.util.Constant;
import com.braremex.searchrepaircar.util.SharedPreferencesUtils;

public class SplashActivity extends SupportActivity {
    private Handler mHandler = new Handler();

    @Override
    @SuppressLint("RestrictedApi")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the shared DWApplication.mAppStatus to 0 before the layout loads.
        DWApplication.mAppStatus=0;
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The Handler is created on the main thread, so isLogin runs on the UI thread after 2000
        // ms, unless the activity is destroyed first.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isLogin();
            }
        },Config.SPLASH_STAY_TIME);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on this Handler, including the
        // delayed isLogin.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void isLogin() {
        //判断是否点击过引导页
        String first = SharedPreferencesUtils.getInstance().getString(Constant.FIRST);

        // TextUtils.equals accepts null, so only the exact stored string "1" leads to the main
        // screen, and any other value counts as a first launch.
        if (!TextUtils.equals("1",first)) {
            //第一次启动
            startActivity(new Intent(this, GuiActivity.class));
        }else {
            startActivity(new Intent(this, MainTabActivity.class));
        }
        // finish removes the splash so that Back from the next screen does not return to it.
        finish();
    }
}
