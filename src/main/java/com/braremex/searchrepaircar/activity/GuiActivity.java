/*
 * Shows the guide layout and waits for a tap on the enter view. The tap records the flag, opens
 * the tabbed main screen, then closes this screen.
 */
package com.braremex.searchrepaircar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.SupportActivity;
import android.view.View;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.util.Constant;
import com.braremex.searchrepaircar.util.SharedPreferencesUtils;

/**
 * 首次启动的引导页：点击进入后记下已看过引导（Constant.FIRST 为 "1"），再打开主页。
 */
public class GuiActivity extends SupportActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gui);
        findViewById(R.id.tv_gui_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtils.getInstance().putString(Constant.FIRST, "1");
                startActivity(new Intent(GuiActivity.this, MainTabActivity.class));
                // Finishing removes the guide from the back stack, so pressing back on the main
                // screen does not return here.
                finish();
            }
        });
    }
}
