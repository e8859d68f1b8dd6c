/*
 * Shows the signed-in user's profile screen: nickname and circular avatar taken from the
 * application's user info, the current cache size, and rows for about, clear cache and logout.
 * Views are bound by ButterKnife in onCreate and click listeners are attached in onResume. onClick
 * then dispatches on the clicked view's id. MobclickAgent session tracking is opened in onResume
 * and closed in onPause, so those two calls stay paired.
 */
package com.braremex.searchrepaircar.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.SupportActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.application.DWApplication;
import com.braremex.searchrepaircar.util.DataCleanManger;
import com.braremex.searchrepaircar.util.GlideCircleTransform;
import com.braremex.searchrepaircar.util.SharedPreferencesUtils;
import com.braremex.searchrepaircar.util.ToastUtil;
import com.braremex.searchrepaircar.view.ThreeWaveView;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

public class UserInfoActivity extends SupportActivity implements View.OnClickListener {
    Context context;

    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(R.id.img_head)
    ImageView imgHead;

    @BindView(R.id.tv_username)
    TextView tvUsername;

    @BindView(R.id.waveView)
    ThreeWaveView waveView;

    @BindView(R.id.ll_user_logout)
    LinearLayout llUserLogout;

    @BindView(R.id.ll_clear)
    LinearLayout llClear;

    @BindView(R.id.tv_cache)
    TextView tvCache;

    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    private long size;
    private File sizeFile;

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo);
        // Binding must come after setContentView, because the annotated fields are looked up in
        // the inflated layout and stay null until then.
        ButterKnife.bind(this);
        tvUsername.setText(DWApplication.getInstance().getUserInfo().getiNickName());
        try {
            // getTotalCacheSize can throw. If it does, the error is only printed and the label
            // keeps whatever text the layout gave it.
            tvCache.setText(DataCleanManger.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The avatar is loaded from the stored photo value and cropped to a circle by
        // GlideCircleTransform before it is shown in imgHead.
        Glide.with(this)
                .load(DWApplication.getInstance().getUserInfo().getiPhoto())
                .transform(new GlideCircleTransform(this))
                .into(imgHead);

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // This runs on every resume. setOnClickListener replaces any earlier listener, so repeated
        // resumes never stack duplicate handlers.
        initListener();
    }


    private void initListener() {
        imgBack.setOnClickListener(this);
        llUserLogout.setOnClickListener(this);
        llAbout.setOnClickListener(this);
        llClear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.ll_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;

            case R.id.ll_clear:
                // After clearing, the size is read again so the label shows what is left rather
                // than the value from onCreate.
                DataCleanManger.clearAllCache(this);
                ToastUtil.show(this, "清理成功");
                try {
                    tvCache.setText(DataCleanManger.getTotalCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.ll_user_logout:
                // Logout calls the preferences helper's clearLogout and then closes this screen.
                // No other screen is started from here.
                SharedPreferencesUtils.getInstance().clearLogout();
                finish();
                break;


        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the analytics session that MobclickAgent.onResume opened.
        MobclickAgent.onPause(this);
    }
}
