/*
 * Checks the search screen, which has three parts: a FlowTagLayout of brand tags, an edit field
 * searched with Enter, and a history list stored as a JSON array of key objects under the history
 * preference. open() writes that preference before building a new activity, so each test sets its
 * starting history. opened() takes the next started intent and requires it to be the results
 * screen while the search screen finishes; it then returns the searchContent extra. history() lays
 * the RecyclerView out at a fixed size so its rows exist. keys() and stored() read back what was
 * saved.
 */
package com.braremex.searchrepaircar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.TestSupport;
import com.braremex.searchrepaircar.flowtag.FlowTagLayout;
import com.braremex.searchrepaircar.util.SharedPreferencesUtils;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The search screen, its brand tags and its history. */
@RunWith(RobolectricTestRunner.class)
public class SearchAvtivityTest {
    private SearchAvtivity activity;

    private void open(String history) {
        SharedPreferencesUtils.getInstance().putString("history", history);
        activity = Robolectric.buildActivity(SearchAvtivity.class).setup().get();
    }

    private void enter(String text) {
        EditText ed = activity.findViewById(R.id.ed_search);
        ed.setText(text);
        // Enter is sent as a down event followed by an up event, as a real key press is.
        ed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        ed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    private FlowTagLayout tags() {
        return activity.findViewById(R.id.search_curr_flow_tag_layout);
    }

    /** The search text the results screen was opened with; null when nothing was opened. */
    private String opened() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        assertEquals(SearchReaultActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return intent.getStringExtra("searchContent");
    }

    private RecyclerView history() {
        RecyclerView list = activity.findViewById(R.id.act_search_history);
        // Without a measure and layout pass the list has no view holders, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    private View row(int position, int id) {
        // Throws a NullPointerException when the position has no laid-out row.
        return history().findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String keys(String json) throws Exception {
        JSONArray array = new JSONArray(json);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < array.length(); i++) {
            // Joins the keys with commas. For example, two objects with keys x and y give "x,y".
            sb.append(i == 0 ? "" : ",").append(array.getJSONObject(i).getString("key"));
        }
        return sb.toString();
    }

    private static String stored() {
        return SharedPreferencesUtils.getInstance().getString("history");
    }

    @Test
    public void typedTextAndTagsSearchAndAreRecorded() throws Exception {
        // Only this test starts the server; it is also the only test that counts the tags or reads
        // their text.
        TestSupport.server();
        open("");
        assertEquals(9, tags().getChildCount());
        assertEquals("宝马", ((TextView) tags().getChildAt(0)).getText().toString());
        assertEquals("马自达", ((TextView) tags().getChildAt(8)).getText().toString());

        // The text contains double quotes, to check that it survives JSON storage unchanged.
        enter("刹车\"片\"");
        assertEquals("刹车\"片\"", opened());
        assertEquals("刹车\"片\"", keys(stored()));

        // Reopening with the stored string shows the typed search in row 0. The tag search is then
        // appended after it in storage.
        open(stored());
        assertEquals("刹车\"片\"", ((TextView) row(0, R.id.tv_histroy)).getText().toString());
        tags().getChildAt(1).performClick();
        assertEquals("奥迪", opened());
        assertEquals("刹车\"片\",奥迪", keys(stored()));
    }

    @Test
    public void historyDropsRepeatsAndKeepsAtMostNine() throws Exception {
        // org.json reads this lenient form, with single quotes and unquoted values. The list shows
        // two rows even though the stored array holds three entries.
        open("[{'key':宝马},{'key':奥迪},{'key':宝马}]");
        assertEquals(2, history().getAdapter().getItemCount());
        assertEquals("奥迪", ((TextView) row(1, R.id.tv_histroy)).getText().toString());
        tags().getChildAt(0).performClick();
        assertEquals("宝马", opened());
        // Storage keeps all three seeded entries and appends the new one after them, repeats
        // included.
        assertEquals("宝马,奥迪,宝马,宝马", keys(stored()));

        String nine = "[{'key':a1},{'key':a2},{'key':a3},{'key':a4},{'key':a5},{'key':a6},{'key':a7},{'key':a8},{'key':a9}]";
        open(nine);
        assertEquals(9, history().getAdapter().getItemCount());
        enter("a10");
        assertEquals("a10", opened());
        // With nine entries stored, a tenth search still opens results but leaves the stored
        // string exactly as seeded.
        assertEquals(nine, stored());
    }

    @Test
    public void enterOnEmptyTextOnlyToasts() {
        open("");
        enter("");
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(opened());
        assertEquals("", stored());
    }

    @Test
    public void historyRowsOpenDeleteAndClear() {
        open("[{'key':宝马},{'key':奥迪},{'key':长安}]");
        // Deleting row 1 removes the middle entry, and the third entry moves up into position 1.
        row(1, R.id.img_cencel).performClick();
        assertEquals(2, history().getAdapter().getItemCount());
        assertEquals("长安", ((TextView) row(1, R.id.tv_histroy)).getText().toString());
        row(1, R.id.ll_searchhistory).performClick();
        assertEquals("长安", opened());

        open("[{'key':宝马}]");
        // Clearing empties both the list and the stored preference.
        activity.findViewById(R.id.tv_clear_record).performClick();
        assertEquals(0, history().getAdapter().getItemCount());
        assertEquals("", stored());
        activity.findViewById(R.id.tv_search_cancel).performClick();
        assertTrue(activity.isFinishing());
    }
}
