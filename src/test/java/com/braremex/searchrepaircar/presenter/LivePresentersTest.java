/*
 * Covers MainPresenter, ReplayPresenter and VideoPresenter against the TestSupport server, with
 * role and ids written to SharedPreferencesUtils before the calls. For rooms, login_model "1" with
 * teac_id "3" limits the room list to R1002, and a null filter lists both rooms. With login_model
 * "2" and the stu_ prefs set, the application's student model supplies the id that narrows the
 * look list. Replays are parsed and counted, and an added video must appear in the next listing.
 */
package com.braremex.searchrepaircar.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.braremex.searchrepaircar.application.DWApplication;
import com.braremex.searchrepaircar.contracl.MainContracl;
import com.braremex.searchrepaircar.contracl.ReplayContract;
import com.braremex.searchrepaircar.contracl.VideoContract;
import com.braremex.searchrepaircar.entity.FindBackEntity;
import com.braremex.searchrepaircar.modle.LookRoomModel;
import com.braremex.searchrepaircar.modle.PlayModel;
import com.braremex.searchrepaircar.util.SharedPreferencesUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Rooms (teacher or student), replays and videos. */
@RunWith(RobolectricTestRunner.class)
public class LivePresentersTest {

    @Test
    public void roomsForTeacherAndStudent() {
        Calls c = new Calls();
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance();
        prefs.putString("teac_id", "3");
        prefs.putString("login_model", "1");
        MainPresenter p = new MainPresenter(c.view(MainContracl.View.class));

        // In teacher mode only teacher 3's rooms are expected.
        String own = c.call("initFindRoomList", p::getRoomList);
        assertTrue(own.contains("R1002") && !own.contains("R1001"));
        // A null filter returns every room.
        String all = c.call("initFindRoomLookList", () -> p.getRoomLookList(null));
        assertTrue(all.contains("R1001") && all.contains("R1002"));
        prefs.putString("login_model", "2");
        prefs.putString("stu_id", "s2");
        prefs.putString("stu_name", "李明");
        prefs.putString("stu_pwd", "s2pwd");
        // Confirms that the student model is built from the stu_ prefs just written, before its id
        // is used as a filter.
        assertEquals("s2pwd", DWApplication.getInstance().getStuModel().getStu_password());
        String student = c.call("initFindRoomLookList", () -> p.getRoomLookList(DWApplication.getInstance().getStuModel().getStu_id()));
        assertTrue(student.contains("R1002") && !student.contains("R1001"));
        // Room R1001's password comes back through the view's initLookRoom.
        assertEquals("t1001", c.<LookRoomModel>call("initLookRoom", () -> p.getLookRoom("R1001")).getRoom_password());
        // no such room: HTTP 404, the view's error()
        c.call("error", () -> p.getLookRoom("R9"));
    }

    @Test
    public void replayListAndPlayback() {
        Calls c = new Calls();
        ReplayPresenter p = new ReplayPresenter(c.view(ReplayContract.ReplayView.class));

        String backs = c.call("FindBackList", () -> p.getFindBack("R1002"));
        // The raw string is parsed with Gson to count the entries, not only searched for text.
        assertEquals(1, new Gson().fromJson(backs, FindBackEntity.class).getList().size());
        assertTrue(backs.contains("空调加氟演示"));
        PlayModel play = c.call("playBack", () -> p.getPlayBack("B2"));
        assertEquals("R1002", play.getRoom_id());
        assertEquals("b1002", play.getBack_password());
    }

    @Test
    public void addedVideoIsListed() {
        Calls c = new Calls();
        VideoPresenter p = new VideoPresenter(c.activity, c.view(VideoContract.VideoContractView.class));
        Map<String, Object> video = new HashMap<>();
        video.put("title", "变速箱拆解");
        video.put("videoid", "V2001");
        // The listing before the add must lack the title, so its presence afterwards shows that
        // addVideo stored it.
        assertFalse(c.<String>call("getfindVideoList", p::findVideo).contains("变速箱拆解"));
        assertTrue(c.<String>call("addVideoResult", () -> p.addVideo(video)).contains("\"status\":1"));
        assertTrue(c.<String>call("getfindVideoList", p::findVideo).contains("变速箱拆解"));
    }
}
