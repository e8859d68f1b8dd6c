/*
 * Publishes a post as a new user through PostPresenter, then comments, replies, likes, collects
 * and counts a view on it. It then checks that both the comment list and a second post read
 * reflect each of these actions.
 */
package com.braremex.searchrepaircar.presenter;

import static org.junit.Assert.assertEquals;

import com.braremex.searchrepaircar.application.DWApplication;
import com.braremex.searchrepaircar.contracl.PostSelectContract;
import com.braremex.searchrepaircar.entity.CommentEntity;
import com.braremex.searchrepaircar.modle.CommentModel;
import com.braremex.searchrepaircar.modle.PostModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A published post, its comment and reply, like, collect and view show in the next reads. */
@RunWith(RobolectricTestRunner.class)
public class PostPresenterTest {

    @Test
    public void postCallsReachTheViewAndChangeTheData() {
        Calls c = new Calls();
        c.newUser("123456");
        int uid = DWApplication.getInstance().getUserInfo().getuId();
        PostPresenter p = new PostPresenter(c.activity, c.view(PostSelectContract.PostView.class));

        // Image addresses and captions are sent as parallel arrays; the (int) cast unboxes the
        // recorded Integer, which Calls.call returns untyped.
        assertEquals(1, (int) c.call("PostReleaseInsertResult", () -> p.PostReleaseInsertResult(uid, 1, "凯美瑞刹车异响", "踩刹车吱吱响",
                new String[]{"http://127.0.0.1/p1.jpg"}, new String[]{"刹车盘"}, null)));
        PostModel mine = c.<List<PostModel>>call("PostSelect", () -> p.getPostSelect(uid, 1, true)).get(0);
        assertEquals("凯美瑞刹车异响", mine.getpTitle());
        // The caption comes back on the post's first photo, paired with its image by index.
        assertEquals("刹车盘", mine.getPostPhotoList().get(0).getpPCont());
        // Sent without waiting; its effect is checked only at the end, as getpNum 1, after several
        // awaited calls.
        p.PostPNumInsert(mine.getpId());

        CommentEntity commented = c.call("PostContCommentOrReplyResult", () -> p.sendPostContCommentOrReply(uid, mine.getpId(), 0, "先看刹车片"));
        // Parent 0 makes a top-level comment, and its pCId then serves as the parent of the reply
        // below.
        int pcId = commented.getData().get(0).getpCId();
        c.call("PostContCommentOrReplyResult", () -> p.sendPostContCommentOrReply(uid, mine.getpId(), pcId, "已换"));
        // The like answer is the string "1", while the collect and comment-like answers are the
        // Integer 1.
        assertEquals("1", c.call("PostLikeUpdateResult", () -> p.PostLikeUpdate(mine.getpId(), uid, 1)));
        assertEquals(1, (int) c.call("PostCollectUpdateResult", () -> p.PostCollectUpdate(mine.getpId(), uid, 1)));
        assertEquals(1, (int) c.call("PostCommentLickUpdateResult", () -> p.PostCommentLickUpdate(pcId, uid, 1)));

        CommentModel own = c.<List<CommentModel>>call("WCommentSelectResult", () -> p.getCommentSelectByPId(mine.getpId(), uid, 1)).get(0);
        assertEquals("先看刹车片", own.getpCComment());
        assertEquals("已换", own.getReplys().get(0).getpCComment());
        assertEquals(1, own.getComFlag());
        PostModel again = c.<List<PostModel>>call("PostSelect", () -> p.getPostSelect(uid, 1, false)).get(0);
        assertEquals(1, again.getLikeCount());
        assertEquals(1, again.getpComFlag());
        assertEquals(1, again.getpColFlag());
        // The count stays at 1 even though a comment and a reply were sent, so replies are not
        // counted here.
        assertEquals(1, again.getCommentCount());
        assertEquals(1, again.getpNum());
    }
}
