/*
 * Shows a fixed chat web page in a WebView with JavaScript enabled, plus a back row that closes
 * the activity. Every navigation the page starts is replaced by a reload of the same chat address.
 * Analytics resume and pause calls bracket the time the activity is in the foreground.
 */
package com.braremex.searchrepaircar.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.SupportActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.braremex.searchrepaircar.R;
import com.umeng.analytics.MobclickAgent;

public class AskActivity extends SupportActivity {

    @BindView(R.id.act_webview)
    WebView act_webView;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    private Handler mHandler = new Handler();

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask);
        // The field is filled only if a binder has run; otherwise the view is found directly in
        // the layout just set.
        if (act_webView == null) {
            act_webView = findViewById(R.id.act_webview);
        }
        ll_back = findViewById(R.id.ll_back);
        act_webView.getSettings().setJavaScriptEnabled(true);
        act_webView.loadUrl("http://talk.company.example/LR/Chatpre.aspx?id=YOUR_CHAT_ID&lng=cn");
        act_webView.setWebViewClient(new WebViewClient() {
            // Returning true tells the WebView that this code has handled the navigation, so the
            // clicked URL itself is never loaded and the fixed chat address is loaded again
            // instead.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl("http://talk.company.example/LR/Chatpre.aspx?id=YOUR_CHAT_ID&lng=cn");
                return true;
            }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }
}
