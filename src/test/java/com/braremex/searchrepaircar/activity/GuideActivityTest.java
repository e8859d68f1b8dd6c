/*
 * Checks GuideActivity: the int extra "state" from 1 to 4 picks one of four backgrounds, the
 * download image opens the APK address with a view intent, and the back control finishes the
 * activity.
 */
package com.braremex.searchrepaircar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.braremex.searchrepaircar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    /**
     * Each call builds a fresh activity with its own intent, so every state is tested from a clean
     * start.
     */
    private GuideActivity open(int state) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class)
                .putExtra("state", state);
        return Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
    }

    @Test
    public void stateSelectsBackground() {
        int[] backgrounds = {R.drawable.guide1, R.drawable.guide2, R.drawable.guide3, R.drawable.hope};
        for (int state = 1; state <= 4; state++) {
            View bg = open(state).findViewById(R.id.rl_bg);
            assertEquals("state " + state, backgrounds[state - 1],
                    shadowOf(bg.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void downloadOpensApkLinkAndBackCloses() {
        GuideActivity activity = open(1);
        activity.findViewById(R.id.img_download).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        // Passing the address as the message shows it when the check fails.
        assertTrue(sent.getDataString(), sent.getDataString().startsWith("https://") && sent.getDataString().endsWith("/app/android.apk"));

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
