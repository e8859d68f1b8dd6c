/*
 * Shows one of four full-screen guide backgrounds, chosen by the "state" intent extra. A back
 * button closes the screen, and a download image hands a fixed APK address to the system through
 * ACTION_VIEW.
 */
package com.braremex.searchrepaircar.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.SupportActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braremex.searchrepaircar.R;

public class GuideActivity extends SupportActivity implements View.OnClickListener {

    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.img_download)
    ImageView imgDownload;
    private int state;
    private Bundle bundle;
    ImageView back_img;

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // back_img has no @BindView, so it is looked up by hand; the lookup works here because
        // setContentView has already run.
        back_img=findViewById(R.id.back);
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initListener() {
        back_img.setOnClickListener(this);
        imgDownload.setOnClickListener(this);
    }

    private void initView() {
        state=getIntent().getIntExtra("state",0);
        // Values 1 to 3 pick the numbered guide images and 4 picks the hope image; 0, which is the
        // default, or any other value keeps the layout's own background.
        if (state==1){
            rlBg.setBackgroundResource(R.drawable.guide1);
        }else if (state==2){
            rlBg.setBackgroundResource(R.drawable.guide2);
        }else if (state==3){
            rlBg.setBackgroundResource(R.drawable.guide3);
        }else if (state==4){
            rlBg.setBackgroundResource(R.drawable.hope);
        }
        Log.i("传来的值为：",state+"");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_download:
                //下载
                Intent intent=new Intent();
                // An ACTION_VIEW intent with an https URI passes the address to whichever
                // installed app handles it, while this activity stays on the back stack.
                intent.setData(Uri.parse("https://files.company.example/app/android.apk"));
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
                break;
        }
    }
}
