package com.braremex.searchrepaircar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.braremex.searchrepaircar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AskActivityTest {

    @Test
    public void loadsChatPageKeepsLinksInsideAndBackCloses() {
        AskActivity activity = Robolectric.buildActivity(AskActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.act_webview);
        ShadowWebView shadow = shadowOf(web);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().contains("/LR/Chatpre.aspx?id="));

        // A tapped link opens in the same WebView.
        String link = "http://127.0.0.1:8765/LR/link.html";
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadow.getLastLoadedUrl());

        activity.findViewById(R.id.ll_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
