/*
 * Hosts the search, find and experts tab fragments in a bare FragmentActivity, reads their
 * RecyclerViews and clicks their controls. Lists filled from the server are waited on, then
 * compared with the JSON that served fetches from the same endpoint of the TestSupport server.
 * Clicks are checked through the next intent the shadow activity started. show sets the activity
 * field that nextStarted reads, so show must run first in each test. The experts list is checked
 * against fixed contents, and login state is written through SharedPreferencesUtils before the
 * fragment is shown.
 */
package com.braremex.searchrepaircar.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.TestSupport;
import com.braremex.searchrepaircar.activity.AskActivity;
import com.braremex.searchrepaircar.activity.GuideActivity;
import com.braremex.searchrepaircar.activity.NewLoginActivity;
import com.braremex.searchrepaircar.activity.SearchAvtivity;
import com.braremex.searchrepaircar.activity.UserInfoActivity;
import com.braremex.searchrepaircar.modle.UserInfoModel;
import com.braremex.searchrepaircar.util.SharedPreferencesUtils;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The three tabs' first children, each hosted in a plain activity as a tab root holds it. */
@RunWith(RobolectricTestRunner.class)
public class TabFragmentsTest {
    /**
     * Replaced on every show call; the source of the started-activity intents.
     */
    private FragmentActivity activity;

    private RecyclerView show(Fragment fragment, int listId) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow creates the fragment's view synchronously, so getView is non-null on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView().findViewById(listId);
    }

    private static String text(RecyclerView list, int position, int id) {
        // The 480x4000 layout makes the adapter bind view holders for the first rows;
        // findViewHolderForAdapterPosition gives null for rows that were not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** What the stand-in answers on the search API for this call, read straight from it. */
    private static JSONArray served(String call) throws Exception {
        // Asks the same endpoint the fragment uses, on the port of the running server, so expected
        // values follow the server's data and are not hard-coded.
        URL url = new URL("http://127.0.0.1:" + TestSupport.server().port() + "/web-api/solr/" + call);
        try (InputStream in = url.openStream()) {
            // The whole body is decoded as UTF-8 and must be a JSON array, or JSONException is
            // thrown.
            return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private String nextStarted() {
        // Each call takes one intent off the queue, so calls must follow the clicks in the same
        // order.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void searchTabListsTheServersHotTermsAndOpensSearch() throws Exception {
        TestSupport.server();
        SearchFragment fragment = SearchFragment.newInstance();
        RecyclerView list = show(fragment, R.id.fg_search_erv);
        // The load is asynchronous; waiting for a non-empty adapter keeps the checks from reading
        // an empty list.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        JSONArray hot = served("getMainIndex.do");
        assertEquals(hot.length(), list.getAdapter().getItemCount());
        assertEquals(hot.getJSONObject(0).getString("kname"), text(list, 0, R.id.tv_car));
        assertEquals(hot.getJSONObject(0).getString("num"), text(list, 0, R.id.tv_num));
        // The fire icon depends on the row: row 0 shows it and row 3 hides it as INVISIBLE, not
        // GONE.
        assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.img_fire).getVisibility());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_fire).getVisibility());

        fragment.getView().findViewById(R.id.fg_search_box).performClick();
        assertEquals(SearchAvtivity.class.getName(), nextStarted());
    }

    @Test
    public void failedHotTermLoadShowsTheFailureText() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the fragment's load is expected to fail with the network_error
        // toast; no server is started here.
        shadowOf(cm).setActiveNetworkInfo(null);
        show(SearchFragment.newInstance(), R.id.fg_search_erv);
        assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void findTabListsTheServersNews() throws Exception {
        TestSupport.server();
        RecyclerView list = show(FindFragment.newInstance(), R.id.fg_find_erv);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        JSONArray news = served("searchNews.do");
        assertEquals(news.length(), list.getAdapter().getItemCount());
        assertEquals(news.getJSONObject(0).getString("ptitle"), text(list, 0, R.id.tv_news_title));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item_news).performClick();
        Intent guide = shadowOf(activity).getNextStartedActivity();  // the other app is not installed
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        // getIntExtra defaults to 0, so a 0 here would mean the state extra was never set.
        assertEquals(1, guide.getIntExtra("state", 0));
    }

    @Test
    public void expertsTabListsTwentyOneAndOpensLoginWhenLoggedOut() {
        BigCowOnLineFragment fragment = BigCowOnLineFragment.newInstance();
        RecyclerView list = show(fragment, R.id.fg_bigcowonline_erv);
        // Asserted straight after show with no wait, so this list must be filled synchronously.
        assertEquals(21, list.getAdapter().getItemCount());
        assertEquals("讲师三", text(list, 2, R.id.tv_name));
        assertEquals("路虎", text(list, 2, R.id.item_tv_lable3));
        // Row 0 hides its third label (GONE) while row 2 shows one, so the label's visibility
        // follows each item's data.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_tv_lable3).getVisibility());

        // While logged out, an item click opens GuideActivity with state 4, and the user icon
        // opens login.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(4, guide.getIntExtra("state", 0));
        fragment.getView().findViewById(R.id.img_ask).performClick();
        assertEquals(AskActivity.class.getName(), nextStarted());
        fragment.getView().findViewById(R.id.fg_img_userinfo).performClick();
        assertEquals(NewLoginActivity.class.getName(), nextStarted());
    }

    @Test
    public void loggedInUserIconOpensTheProfile() {
        // A stored user with uId 7 and a token is what makes the fragment see a logged-in session
        // when it is shown.
        UserInfoModel user = new UserInfoModel();
        user.setuId(7);
        SharedPreferencesUtils.getInstance().putUserInfoModel(user, "token");
        BigCowOnLineFragment fragment = BigCowOnLineFragment.newInstance();
        show(fragment, R.id.fg_bigcowonline_erv);
        fragment.getView().findViewById(R.id.fg_img_userinfo).performClick();
        assertEquals(UserInfoActivity.class.getName(), nextStarted());
    }
}
