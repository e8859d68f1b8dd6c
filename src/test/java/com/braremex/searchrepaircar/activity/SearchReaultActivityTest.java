/*
 * Drives the search results screen for several search words, each answered by the test API server,
 * and reads its teacher, course and post/news lists. start() builds the activity with the word in
 * the searchContent extra. open() also waits until the course list has an adapter. list() lays a
 * RecyclerView out at a fixed tall size so its rows exist. filter() clicks ll_all and fires the
 * popup menu's listener with a chosen item, which switches between the all, post, news and course
 * views. first() finds cards by view type, so tests do not depend on where posts and news sit in
 * the mixed list. The last test binds SearchCourseAdapter by itself.
 */
package com.braremex.searchrepaircar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.TestSupport;
import com.braremex.searchrepaircar.adapter.SearchCourseAdapter;
import com.braremex.searchrepaircar.modle.CourseBean;
import com.braremex.searchrepaircar.muitItem.MultiItem;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The search results screen against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchReaultActivityTest {
    private SearchReaultActivity activity;

    private void open(String text) {
        start(text);
        RecyclerView courses = activity.findViewById(R.id.rv_course);
        // The course list gets its adapter only after the activity has set it up, so the wait
        // stands for the results having arrived.
        TestSupport.waitFor(() -> courses.getAdapter() != null);
    }

    private void start(String text) {
        // Each start calls TestSupport.server() again, so a test can open several activities one
        // after another.
        TestSupport.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchReaultActivity.class)
                .putExtra("searchContent", text);
        activity = Robolectric.buildActivity(SearchReaultActivity.class, intent).setup().get();
    }

    private RecyclerView list(int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        return list;
    }

    private View row(int listId, int position, int id) {
        return list(listId).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private int count(int listId) {
        return list(listId).getAdapter().getItemCount();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private void filter(int menuId) {
        activity.findViewById(R.id.ll_all).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with the menu item, rather than by clicking inside the
        // shown popup.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(menuId));
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Position of the first card of the given item type (TYPE_ONE post, TYPE_TWO news) in the post/news list. */
    private int first(int type) {
        RecyclerView list = list(R.id.erv_search_community);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == type) {
                return i;
            }
        }
        // Fails the test when no card of that type is in the list.
        throw new AssertionError("no item of type " + type);
    }

    private void assertStarted(Class<?> screen, int state) {
        Intent intent = next();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // -1 is the default for a missing extra, so passing -1 checks that no state was sent.
        assertEquals(state, intent.getIntExtra("state", -1));
    }

    @Test
    public void matchingSearchFillsEverySectionAndOpensTheOtherScreens() {
        // 空调 matches one teacher, one course, one post and one news item in the stand-in's data
        open("空调");
        assertEquals(View.GONE, visibility(R.id.ll_prompt));
        assertEquals(View.VISIBLE, visibility(R.id.chartview));
        assertEquals("空调", ((TextView) activity.findViewById(R.id.tv_searchtitlle)).getText().toString());
        assertEquals("王立", ((TextView) row(R.id.rv_search_tearch, 0, R.id.st_big_name)).getText().toString());
        assertEquals("奥迪空调系统检修", ((TextView) row(R.id.rv_course, 0, R.id.big_tv_cour_title)).getText().toString());
        // Two cards: the one post and the one news item, mixed in one list.
        assertEquals(2, count(R.id.erv_search_community));
        assertEquals("马自达6空调不制冷",
                ((TextView) row(R.id.erv_search_community, first(MultiItem.TYPE_ONE), R.id.item_comm_title)).getText().toString());
        assertEquals("奥迪召回部分车型",
                ((TextView) row(R.id.erv_search_community, first(MultiItem.TYPE_TWO), R.id.tv_news_title)).getText().toString());

        row(R.id.erv_search_community, first(MultiItem.TYPE_ONE), R.id.item_community_layout).performClick();
        // A post card opens GuideActivity with state 2, a news card with state 1, and a course row
        // with state 3.
        assertStarted(GuideActivity.class, 2);
        row(R.id.erv_search_community, first(MultiItem.TYPE_TWO), R.id.ll_item_news).performClick();
        assertStarted(GuideActivity.class, 1);
        row(R.id.rv_course, 0, R.id.big_ll_item).performClick();
        assertStarted(GuideActivity.class, 3);
        activity.findViewById(R.id.ed_searchresult).performClick();
        assertStarted(SearchAvtivity.class, -1);
        activity.findViewById(R.id.img_ask).performClick();
        assertStarted(AskActivity.class, -1);
        activity.findViewById(R.id.tv_searchresult_cancel).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuShowsOneKindAtATimeAndAllRestores() {
        open("空调");
        filter(R.id.news);
        // The news filter leaves only the news card and hides the teacher, course and chart
        // sections.
        assertEquals(1, count(R.id.erv_search_community));
        assertEquals(MultiItem.TYPE_TWO, list(R.id.erv_search_community).getAdapter().getItemViewType(0));
        assertEquals(View.GONE, visibility(R.id.ll_tearch));
        assertEquals(View.GONE, visibility(R.id.rv_course));
        assertEquals(View.GONE, visibility(R.id.chartview));

        filter(R.id.post);
        assertEquals(1, count(R.id.erv_search_community));
        assertEquals(MultiItem.TYPE_ONE, list(R.id.erv_search_community).getAdapter().getItemViewType(0));

        filter(R.id.course);
        // The course filter shows the course list and its title, and hides the post/news list.
        assertEquals(View.VISIBLE, visibility(R.id.rv_course));
        assertEquals(View.VISIBLE, visibility(R.id.tv_class));
        assertEquals(View.GONE, visibility(R.id.erv_search_community));

        filter(R.id.all);
        // The all filter brings back both cards and every section.
        assertEquals(2, count(R.id.erv_search_community));
        assertEquals(View.VISIBLE, visibility(R.id.erv_search_community));
        assertEquals(View.VISIBLE, visibility(R.id.ll_tearch));
        assertEquals(View.VISIBLE, visibility(R.id.chartview));
    }

    @Test
    public void emptyKindsOnlyToast() {
        // no answer (nothing listens on port 1): there are no courses
        TestSupport.withHost("http://127.0.0.1:1/", () -> start("空调"));
        filter(R.id.course);
        assertEquals("未搜索到相关课程", ShadowToast.getTextOfLatestToast());
        // 宝马 matches a teacher, a course and a post but no news
        open("宝马");
        filter(R.id.news);
        assertEquals("未搜索到相关资讯", ShadowToast.getTextOfLatestToast());
        // An empty kind only shows a toast; the sections already on screen stay visible.
        assertEquals(View.VISIBLE, visibility(R.id.rv_course));
        assertEquals(View.VISIBLE, visibility(R.id.ll_tearch));
        // 别克 matches one news item only
        open("别克");
        assertEquals(View.GONE, visibility(R.id.ll_tearch));
        assertEquals(View.GONE, visibility(R.id.tv_class));
        filter(R.id.course);
        assertEquals("未搜索到相关课程", ShadowToast.getTextOfLatestToast());
        filter(R.id.post);
        assertEquals("未搜索到相关帖子", ShadowToast.getTextOfLatestToast());
        // The post/news list stays visible after the empty post filter.
        assertEquals(View.VISIBLE, visibility(R.id.erv_search_community));
    }

    @Test
    public void searchWithNoMatchShowsThePromptAndSuggestedPosts() {
        open("拖拉机");
        assertEquals(View.VISIBLE, visibility(R.id.ll_prompt));
        assertEquals(View.GONE, visibility(R.id.tv_class));
        assertEquals(View.GONE, visibility(R.id.tv_curriculum));
        assertEquals(View.GONE, visibility(R.id.chartview));
        assertEquals(View.GONE, visibility(R.id.ll_tearch));
        RecyclerView posts = list(R.id.erv_search_community);
        assertTrue(posts.getAdapter().getItemCount() > 0);
        for (int i = 0; i < posts.getAdapter().getItemCount(); i++) {
            // Every suggested card is a post, as the view type shows.
            assertEquals(MultiItem.TYPE_ONE, posts.getAdapter().getItemViewType(i));
        }
        // suggestions are not counted as found posts
        filter(R.id.post);
        assertEquals("未搜索到相关帖子", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recycledCourseRowShowsItsOwnState() {
        // The first bean has cskey 1; the second keeps the default 0.
        CourseBean recorded = new CourseBean(), live = new CourseBean();
        recorded.cstitle = "宝马N20发动机故障诊断";
        recorded.cskey = 1;
        live.cstitle = "奔驰7G变速箱维修";
        RecyclerView.Adapter adapter = new SearchCourseAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(recorded, live));
        // One holder with view type 0 is bound to both positions in turn, as RecyclerView does
        // when it reuses a row.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new RecyclerView(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(row, 0);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.img_live).getVisibility());
        // Rebinding to the second bean must show all four views that the first binding hid, not
        // leave them gone.
        adapter.bindViewHolder(row, 1);
        for (int id : new int[]{R.id.img_live, R.id.img_state, R.id.tv_cour_starttime, R.id.tv_cour_num}) {
            assertEquals(View.VISIBLE, row.itemView.findViewById(id).getVisibility());
        }
    }
}
