/*
 * Makes a new user collect a post, a news item and a course, publish a post and take a course,
 * then reads each of that user's own lists through UserContentPresenter and finds those items at
 * the head. The writes go through three presenters whose views record callbacks, and each write is
 * awaited so the reads see it.
 */
package com.braremex.searchrepaircar.presenter;

import static org.junit.Assert.assertEquals;

import com.braremex.searchrepaircar.application.DWApplication;
import com.braremex.searchrepaircar.contracl.CourseContract;
import com.braremex.searchrepaircar.contracl.NewsSelectContract;
import com.braremex.searchrepaircar.contracl.PostSelectContract;
import com.braremex.searchrepaircar.contracl.UserContentContract;
import com.braremex.searchrepaircar.entity.MyCollCurrEntity;
import com.braremex.searchrepaircar.entity.NewsSelectEntity;
import com.braremex.searchrepaircar.entity.PostEntity;
import com.braremex.searchrepaircar.modle.MyCurrModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** What a new user collected, posted and took comes back in their own lists. */
@RunWith(RobolectricTestRunner.class)
public class UserContentPresenterTest {

    @Test
    public void ownListsShowWhatTheUserDid() {
        Calls c = new Calls();
        c.newUser("123456");
        int uid = DWApplication.getInstance().getUserInfo().getuId();
        PostPresenter posts = new PostPresenter(c.activity, c.view(PostSelectContract.PostView.class));
        NewsSelectPresenter news = new NewsSelectPresenter(c.activity, c.view(NewsSelectContract.NewsSelectContractView.class));
        CoursePresenter course = new CoursePresenter(c.activity, c.view(CourseContract.View.class));
        // Post 3, news 3 and course 5 are existing items, and their titles are what the list
        // assertions below expect.
        c.call("PostCollectUpdateResult", () -> posts.PostCollectUpdate(3, uid, 1));
        // Empty image and caption arrays publish a post with no photos.
        c.call("PostReleaseInsertResult", () -> posts.PostReleaseInsertResult(uid, 1, "我的第一帖", "内容", new String[0], new String[0], null));
        c.call("NewsCollectStateResult", () -> news.bfNewsCollectState(3, 1));
        c.call("courseCollectionResult", () -> course.courseCollection(5, uid, 1));
        // This is the call whose effect shows in the taken-courses list read at the end.
        c.call("courseNameResult", () -> course.courseName(5, uid, 1, 1));

        UserContentPresenter p = new UserContentPresenter(c.activity, c.view(UserContentContract.CollectionView.class));
        assertEquals("桑塔纳老车换正时皮带记录",
                c.<PostEntity>call("BbsPostSelectCollectByUIdResult", () -> p.getBbsPostSelectCollectByUId(uid, "1")).getItmes().get(0).getpTitle());
        assertEquals("我的第一帖",
                c.<PostEntity>call("UserPostSelectByUIdResult", () -> p.getUserPostSelectByUId(uid, "1")).getItmes().get(0).getpTitle());
        // The news and course collection reads take only a page, not a uid, unlike the post reads.
        assertEquals("别克英朗保养周期说明",
                c.<NewsSelectEntity>call("bfNewsCollectSelectByUIdResult", () -> p.getbfNewsCollectSelectByUId("1")).getData().get(0).getpTitle());
        assertEquals("长安汽车常规保养",
                c.<MyCollCurrEntity>call("bfCourseCollectSelectByUIdResult", () -> p.getbfCourseCollectSelectByUId("1")).getData().get(0).getCtitle());
        // CourseRecgSelectByUId takes no arguments, so the method reference can serve as the
        // Runnable.
        List<MyCurrModel> taken = c.call("CourseRecgSelectByUIdResult", p::CourseRecgSelectByUId);
        // There is exactly one entry, because only course 5 was taken by this fresh user.
        assertEquals(1, taken.size());
        assertEquals("长安汽车常规保养", taken.get(0).getcTitle());
    }
}
