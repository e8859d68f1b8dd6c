/*
 * Forum post contract. The presenter loads posts by user and page, loads comments for a post by
 * user and page, and updates post likes, comment likes and collections. PostPNumInsert takes a
 * post id. The presenter also publishes a post with image and video string arrays plus a video id,
 * and sends comments or replies. The view gets post and comment lists, int results for comment
 * likes, collections and publishing, a string for post likes, and a CommentEntity for sent
 * comments.
 */
package com.braremex.searchrepaircar.contracl;

import com.braremex.searchrepaircar.base.BaseViewLodding;
import com.braremex.searchrepaircar.entity.CommentEntity;
import com.braremex.searchrepaircar.modle.CommentModel;
import com.braremex.searchrepaircar.modle.PostModel;

import java.util.List;

public interface PostSelectContract {
    interface PostPresenter{

        /**
         * The showLoading flag lets a caller load posts without the loading layout; no other
         * request here takes such a flag.
         */
        void getPostSelect(int uId, int page,boolean showLoading);

        void getCommentSelectByPId(int pId, int uId, int page);

        void PostLikeUpdate(int pId, int uId, int status);

        void PostCommentLickUpdate(int pCId, int uId, int liked);

        void PostCollectUpdate(int pId, int uId, int collected);

        void PostPNumInsert(int pId);

        /**
         * 发布帖子
         * @param uID
         * @param pType
         * @param pTitle
         * @param pContent
         * @param lists
         * @param listsVideo
         * @param pVId
         */
        void PostReleaseInsertResult(int uID,
                                     int pType,
                                     String pTitle,
                                     String pContent,
                                     String[] lists,
                                     String[] listsVideo,
                                     String pVId);

        /**
         * 帖子评论或者回复评论
         * @param uId
         * @param pId
         * @param pCState
         * @param pCComment
         */
        void sendPostContCommentOrReply(int uId, int pId, int pCState, String pCComment);
    }


    interface PostView extends BaseViewLodding {

        void PostSelect(List<PostModel> models);

        void CommentSelectResult(List<CommentModel> models);

        void WCommentSelectResult(List<CommentModel> models);

        void PostCommentLickUpdateResult(int enity);

        void PostLikeUpdateResult(String enity);

        void PostCollectUpdateResult(int enity);




        void PostReleaseInsertResult(int enity);

        void PostContCommentOrReplyResult(CommentEntity enity);
    }
}
