/*
 * Exercises the tab screen under Robolectric. setUp starts the test API server with
 * TestSupport.server(), builds the activity, waits until its version check has filled the private
 * appVersion field, and then finds the bottom bar. Root fragments are found by class-name tag in
 * the activity's fragment manager, and children by tag in that root's child manager. assertShown
 * requires that exactly one of the three roots is visible. The tests cover tab switching and
 * reselecting, changing tabs by event or by direct call, the upgrade dialog, and the Back key with
 * and without a running download.
 */
package com.braremex.searchrepaircar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.TestSupport;
import com.braremex.searchrepaircar.download.DownloadController;
import com.braremex.searchrepaircar.download.DownloaderWrapper;
import com.braremex.searchrepaircar.fragment.FindFragment;
import com.braremex.searchrepaircar.fragment.FirstTabFragment;
import com.braremex.searchrepaircar.fragment.SearchFragment;
import com.braremex.searchrepaircar.fragment.SecondTabFragment;
import com.braremex.searchrepaircar.fragment.ThirdTabFragment;
import com.braremex.searchrepaircar.modle.GetAppVersion;
import com.braremex.searchrepaircar.util.DataSet;
import com.braremex.searchrepaircar.util.event.HomeSynEvent;
import com.braremex.searchrepaircar.view.BottomBar;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import me.yokeyword.fragmentation.SupportFragment;

@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {
    private MainTabActivity activity;
    private BottomBar bar;

    @Before
    public void setUp() {
        TestSupport.server();
        // setup() drives the activity through create, start and resume before the field is polled.
        activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // The version check's answer from the stand-in has come.
        TestSupport.waitFor(() -> ReflectionHelpers.getField(activity, "appVersion") != null);
        bar = activity.findViewById(R.id.bottomBar);
    }

    private Fragment root(Class<? extends Fragment> type) {
        // Each root is tagged with its class name. An unknown tag gives null, and the caller then
        // fails on its next call.
        return activity.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    private Fragment child(Class<? extends Fragment> root, Class<? extends Fragment> type) {
        return root(root).getChildFragmentManager().findFragmentByTag(type.getName());
    }

    private void assertShown(Class<? extends Fragment> shown) {
        for (Class<? extends Fragment> type : java.util.Arrays.asList(
                FirstTabFragment.class, SecondTabFragment.class, ThirdTabFragment.class)) {
            // The message is the tab's simple name, so a failure names the wrong tab. Each root
            // must be hidden exactly when it is not the expected one.
            assertEquals(type.getSimpleName(), type != shown, root(type).isHidden());
        }
    }

    @Test
    public void tabsSwitchRootsAndReselectPopsToFirstChild() {
        assertEquals(3, bar.getChildCount());
        assertShown(FirstTabFragment.class);
        Fragment search = child(FirstTabFragment.class, SearchFragment.class);
        assertTrue(search.isAdded());
        assertTrue(child(SecondTabFragment.class, FindFragment.class).isAdded());

        bar.getChildAt(1).performClick();
        assertShown(SecondTabFragment.class);
        bar.getChildAt(0).performClick();
        assertShown(FirstTabFragment.class);

        // Pushes a plain SupportFragment onto the first tab's child back stack, so that
        // reselecting the tab has something to pop.
        root(FirstTabFragment.class).getChildFragmentManager().beginTransaction()
                .add(R.id.fl_tab_container, new SupportFragment()).addToBackStack(null).commit();
        // The commit is asynchronous. Idling the main looper runs it before the entry count is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Two entries: the one pushed above plus the one already holding the tab's first child.
        assertEquals(2, root(FirstTabFragment.class).getChildFragmentManager().getBackStackEntryCount());
        bar.getChildAt(0).performClick();
        // Reselecting the current tab pops back down to that single entry, so the search child is
        // visible again.
        assertEquals(1, root(FirstTabFragment.class).getChildFragmentManager().getBackStackEntryCount());
        assertFalse(search.isHidden());
    }

    @Test
    public void homeSynEventAndCustomTabMoveTheBar() {
        // The event is posted on the default EventBus. The activity answers by selecting the
        // SECOND button and showing its root.
        EventBus.getDefault().post(new HomeSynEvent());
        assertTrue(bar.getChildAt(MainTabActivity.SECOND).isSelected());
        assertShown(SecondTabFragment.class);
        activity.setCustomTab(MainTabActivity.THIRD);
        assertShown(ThirdTabFragment.class);
        activity.onBackToFirstFragment();
        assertShown(FirstTabFragment.class);
    }

    @Test
    public void versionCheckOffersUpgradeOnlyWhenServerVersionDiffers() {
        // The stand-in's current version is the installed one: no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Calling getAppVersion directly with the same version number must still open no dialog.
        GetAppVersion same = new GetAppVersion();
        same.setVsersionnum("1.0");
        activity.getAppVersion(same);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        GetAppVersion newer = new GetAppVersion();
        newer.setVsersionnum("1.1");
        // A different version number opens the upgrade dialog, and its positive button starts an
        // ACTION_VIEW intent.
        activity.getAppVersion(newer);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The address is passed as the failure message, so a mismatch prints it.
        assertTrue(view.getDataString(), view.getDataString().startsWith("https://") && view.getDataString().endsWith(".apk"));
    }

    private void back() {
        // A full key press is a down event followed by an up event, so both are sent.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backWithoutDownloadSavesAndAsksNothing() {
        back();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // downloadingList holds nothing here, so Back saves an empty list and finishes at once.
        assertTrue(DataSet.getDownloadList().isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithRunningDownloadSavesItAndAsksAboutBackgroundDownload() {
        // downloadingList is static, so Back finds the entry added here. The third constructor
        // argument is what getStatus() returns after the save.
        DownloadController.downloadingList.add(new DownloaderWrapper("课程", "http://127.0.0.1/v.mp4", 200));
        back();
        assertEquals(200, DataSet.getDownloadList().get(0).getStatus());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("有正在下载的任务，是否需要后台下载？", shadowOf(dialog).getTitle().toString());
        // the dialog's buttons decide; Back itself leaves the screen open
        assertFalse(activity.isFinishing());
        // Idling after the click lets the button's handler run, and that handler finishes the
        // activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
