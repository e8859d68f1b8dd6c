/*
 * Drives NewsSelectPresenter against the API server as a freshly registered user, then reads the
 * comments and the home news list back to see each write counted. Every presenter call goes
 * through Calls.call, which waits until the recording view receives the named callback and returns
 * that callback's first argument.
 */
package com.braremex.searchrepaircar.presenter;

import static org.junit.Assert.assertEquals;

import com.braremex.searchrepaircar.contracl.NewHomeContract;
import com.braremex.searchrepaircar.contracl.NewsSelectContract;
import com.braremex.searchrepaircar.entity.NewsCommentEntity;
import com.braremex.searchrepaircar.entity.NewsSelectEntity;
import com.braremex.searchrepaircar.modle.NewsCommentModel;
import com.braremex.searchrepaircar.modle.NewsSelectModel;
import com.braremex.searchrepaircar.modle.PostLikeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Comments, replies, likes and collects on a news item change what the next read shows. */
@RunWith(RobolectricTestRunner.class)
public class NewsSelectPresenterTest {

    @Test
    public void newsCallsReachTheViewAndChangeTheData() {
        Calls c = new Calls();
        c.newUser("123456");
        NewsSelectPresenter p = new NewsSelectPresenter(c.activity, c.view(NewsSelectContract.NewsSelectContractView.class));

        // Parent id 0 makes a top-level comment on news 2, and the answer's first item is taken to
        // be that comment.
        NewsCommentEntity commented = c.call("NewsCommentOrReplyResult", () -> p.NewsCommentOrReply(2, 0, "召回范围有多大"));
        NewsCommentModel mine = commented.getData().get(0);
        assertEquals("召回范围有多大", mine.getnCComment());
        // Passing the new comment's id as the parent makes this a reply, so it shows up in that
        // comment's reply list.
        NewsCommentEntity replied = c.call("NewsCommentOrReplyResult", () -> p.NewsCommentOrReply(2, mine.getnCId(), "补充一下"));
        assertEquals("补充一下", replied.getData().get(0).getReplys().get(0).getnCComment());
        assertEquals("1", c.call("NewsCommentLikedState", () -> p.NewsCommentLikedState(mine.getnCId(), 1)));
        // The type witness is needed here because call's result type would otherwise be inferred
        // as Object, and getStatus would not compile.
        assertEquals(1, c.<PostLikeModel>call("NewsLikedStateResult", () -> p.bfNewsLikedState(2, 1)).getStatus());
        assertEquals("1", c.call("NewsCollectStateResult", () -> p.bfNewsCollectState(2, 1)));
        // This call is not awaited: no callback is read for the view count, and nothing below
        // checks it.
        p.bfNewsViewsInsert(2);

        NewsCommentModel read = c.<NewsCommentEntity>call("NewsCommentSelectResult", () -> p.getNewsCommentSelect(2, "1")).getData().get(0);
        assertEquals(1, read.getLikeFlag());
        assertEquals(1, read.getnComCount());
        NewHomePresenter home = new NewHomePresenter(c.activity, c.view(NewHomeContract.View.class));
        NewsSelectModel news = c.<NewsSelectEntity>call("NewsSelectResult", () -> home.getNewsSelect(1)).getData().get(1);
        assertEquals(2, news.getnId());
        assertEquals(1, news.getLikeFlag());
        assertEquals(1, news.getCollFlag());
        assertEquals(1, news.getLikeCount());
        assertEquals(1, news.getCommCount());
    }
}
