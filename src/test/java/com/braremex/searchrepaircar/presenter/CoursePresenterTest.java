/*
 * Registers a new user through Calls so a logged-in uId exists, then drives CoursePresenter
 * against the TestSupport server and checks what reaches the recording view. Later checks depend
 * on earlier calls: course 3 is collected, taken and rated, and the detail and collector list read
 * afterwards must show those writes. Failure paths are covered as well: course 2, which has no
 * question room, reaches showFail, and an unknown course id gets the json_error text.
 */
package com.braremex.searchrepaircar.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.application.DWApplication;
import com.braremex.searchrepaircar.contracl.CourseContract;
import com.braremex.searchrepaircar.entity.CourseDirectorEntity;
import com.braremex.searchrepaircar.entity.CourseEntity;
import com.braremex.searchrepaircar.entity.CurrEavlEntity;
import com.braremex.searchrepaircar.modle.CurrDetailsModel;
import com.braremex.searchrepaircar.modle.CurrEavlModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

/** The course calls hand the view what the stand-in computes from its data. */
@RunWith(RobolectricTestRunner.class)
public class CoursePresenterTest {

    @Test
    public void courseCallsReachTheView() throws Exception {
        Calls c = new Calls();
        c.newUser("123456");
        // Reads back the user that newUser stored, so the same uId goes into every later call.
        int uid = DWApplication.getInstance().getUserInfo().getuId();
        CoursePresenter p = new CoursePresenter(c.activity, c.view(CourseContract.View.class));

        CourseEntity list = c.call("showCourseList", () -> p.getCourseList(1, 1, 1));
        assertEquals("宝马N20发动机故障诊断", list.getBfCourseList().get(0).getCtitle());
        CourseDirectorEntity dir = c.call("bfCourseDirectorySelect", () -> p.bfCourseDirectorySelect(1));
        // Walks three levels of the directory tree down to the first leaf title.
        assertEquals("正时链条检查", dir.getAList().get(0).getChild().get(0).getChild().get(0).getcTitle());
        assertEquals(3, dir.getCList().size());
        assertEquals("R1001", c.call("bfCourseSelectRoomIdByCSIdResult", () -> p.bfCourseSelectRoomIdByCSId(1)));
        // course 2 has no question room: the lookup is shown as failed
        assertEquals("请求失败", c.call("showFail", () -> p.bfCourseSelectRoomIdByCSId(2)));
        // course 1's evaluation has a reply, and serializes with it
        CurrEavlModel replied = c.<CurrEavlEntity>call("commentOrReplyResult", () -> p.CommentOrReply(1, uid, "")).getData().get(0);
        assertEquals("谢谢支持", replied.getReplys().get(0).getCeeval());
        // ObjectOutputStream throws NotSerializableException if the model or a nested reply is not
        // Serializable; the bytes are thrown away.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(replied);

        // collect, take and rate course 3; the detail read afterwards shows all three
        assertTrue(c.<String>call("courseCollectionResult", () -> p.courseCollection(3, uid, 1)).contains("\"collectCount\":1"));
        // These answers are checked as raw JSON text for the updated counts.
        assertTrue(c.<String>call("courseNameResult", () -> p.courseName(3, uid, 1, 1)).contains("\"cnum\":121"));
        CurrEavlEntity evals = c.call("commentOrReplyResult", () -> p.CommentOrReply(3, uid, "加氟讲得清楚"));
        assertEquals("加氟讲得清楚", evals.getData().get(0).getCeeval());
        // Read after the three writes; sc and gouke of 1 show that the collection and the take
        // were recorded.
        CurrDetailsModel detail = c.call("seriesDataResult", () -> p.getSeriesData(3, 1));
        assertEquals("奥迪空调系统检修", detail.getTop().getCstitle());
        assertEquals(1, detail.getTop().getSc());
        assertEquals(1, detail.getTop().getGouke());
        assertEquals("王立", detail.getTeacherData().get(0).getRname());
        // The collector list of course 3 must name this user's uId, matched as raw JSON text.
        assertTrue(c.<String>call("bfCourseCollectSelectListResult", () -> p.bfCourseCollectSelectList(3, 1)).contains("\"uId\":" + uid));

        // no such course: HTTP 404, shown as json_error
        assertEquals(c.text(R.string.json_error), c.call("showFail", () -> p.getSeriesData(9999, 1)));
    }
}
