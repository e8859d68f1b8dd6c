/*
 * Calls each NewHomePresenter method against the TestSupport server and checks, mostly by
 * substring of the raw JSON, what reaches the recording view from Calls. This includes the room
 * lookup for course 3 and its failure for course 2.
 */
package com.braremex.searchrepaircar.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.braremex.searchrepaircar.contracl.NewHomeContract;
import com.braremex.searchrepaircar.entity.CourseFirstEntity;
import com.braremex.searchrepaircar.entity.NewsSelectEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home page calls. */
@RunWith(RobolectricTestRunner.class)
public class NewHomePresenterTest {

    @Test
    public void homeCallsReachTheView() {
        Calls c = new Calls();
        NewHomePresenter p = new NewHomePresenter(c.activity, c.view(NewHomeContract.View.class));

        assertTrue(c.<String>call("HomeBannerResult", p::finHomeBanner).contains("宝马发动机专题"));
        assertTrue(c.<String>call("HomeMiddleResult", p::findHomeMiddle).contains("{\"coid\":7,\"name\":\"新能源\",\"count\":1}"));
        // 精品课程: the four courses with the highest key, highest first
        String boutique = c.call("BoutiqueCourseResult", p::getBoutiqueCourse);
        // Checks order by text position, and that a course outside the top four is absent.
        assertTrue(boutique.indexOf("宝马N20") < boutique.indexOf("特斯拉三电") && !boutique.contains("长安汽车常规保养"));
        assertTrue(c.<String>call("HomeBottomResult", p::findHomeBottom).contains("张建国"));
        NewsSelectEntity news = c.call("NewsSelectResult", () -> p.getNewsSelect(1));
        assertEquals("特斯拉发布新版维修手册", news.getData().get(0).getpTitle());
        // The first news page holds exactly four items.
        assertEquals(4, news.getData().size());
        CourseFirstEntity first = c.call("CourseFirstListResult", p::getCourseFirstList);
        assertEquals("特斯拉三电系统入门", first.getBfCourseList6().get(0).getCtitle());
        // The live flag is a string and is compared as "1".
        assertEquals("1", first.getBfCourseList().get(0).getLive());
        assertEquals("R1002", c.call("bfCourseSelectRoomIdByCSIdResult", () -> p.bfCourseSelectRoomIdByCSId(3)));
        assertEquals("请求失败", c.call("showFail", () -> p.bfCourseSelectRoomIdByCSId(2)));
    }
}
