/*
 * Checks that AskActivity loads its chat page in a JavaScript-enabled WebView, answers a link tap
 * by reloading that page, and closes from the back control.
 */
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
    public void loadsChatPageKeepsUserOnItAndBackCloses() {
        AskActivity activity = Robolectric.buildActivity(AskActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.act_webview);
        ShadowWebView shadow = shadowOf(web);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        String chat = shadow.getLastLoadedUrl();
        assertTrue(chat, chat.contains("/LR/Chatpre.aspx?id="));

        // A tapped link is taken over: the chat page is loaded again, not the tapped address.
        web.loadUrl("about:blank");
        // A true return means the WebView does not open the tapped address itself.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1:8765/LR/link.html"));
        assertEquals(chat, shadow.getLastLoadedUrl());

        activity.findViewById(R.id.ll_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
