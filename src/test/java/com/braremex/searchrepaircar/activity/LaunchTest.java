/*
 * Checks the launch path. SplashActivity waits about two seconds, then starts the guide on a first
 * launch and the main tabs once the guide has been passed. Leaving the splash early starts
 * nothing. launch runs the splash, checks its timing, and returns the intent it started, removing
 * it from the queue.
 */
package com.braremex.searchrepaircar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.util.Constant;
import com.braremex.searchrepaircar.util.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent launch() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Nothing started by 1900 ms, but started and finishing by 2100 ms, puts the splash delay
        // in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        // peek leaves the queue unchanged, so the later get still returns the started intent.
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.get().isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstLaunchShowsGuideThenLaterLaunchesOpenMainTabs() {
        Intent first = launch();
        assertEquals(GuiActivity.class.getName(), first.getComponent().getClassName());

        GuiActivity gui = Robolectric.buildActivity(GuiActivity.class, first).setup().get();
        gui.findViewById(R.id.tv_gui_enter).performClick();
        // Entering from the guide saves FIRST as "1", which sends the second launch straight to
        // MainTabActivity.
        assertEquals("1", SharedPreferencesUtils.getInstance().getString(Constant.FIRST));
        assertEquals(MainTabActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gui.isFinishing());

        assertEquals(MainTabActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void leavingTheSplashOpensNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // Advancing 2100 ms, past the delay, shows the pending start was dropped when the splash
        // closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
    }
}
