package com.braremex.searchrepaircar.contracl;

import com.braremex.searchrepaircar.base.BaseViewLodding;
import com.braremex.searchrepaircar.entity.NewsCommentEntity;
import com.braremex.searchrepaircar.modle.PostLikeModel;

/**
 * Contract for news detail comments, likes, favourites and view counts.
 */
public interface NewsSelectContract {
    /**
     * Does not extend BasePresenter. The page number is passed as a String here.
     */
    interface NewsSelectPresenter {

        /**
         * 获取新闻评论
         * @param nId
         * @param page
         */
        void getNewsCommentSelect(int nId, String page);

        /**
         * 新闻评论或回复评论
         * @param nId
         * @param nCState
         * @param nCComment
         */
        void NewsCommentOrReply(int nId, int nCState, String nCComment);

        /**
         * 新闻点赞
         * @param nId
         * @param liked
         */
        void bfNewsLikedState(int nId, int liked);

        /**
         * 新闻收藏或取消
         * @param nId
         * @param colled
         */
        void bfNewsCollectState(int nId, int colled);

        /**
         * 评论点赞
         * @param nCid
         * @param liked
         */
        void NewsCommentLikedState(int nCid, int liked);

        /**
         * 新闻浏览量加1
         * @param nId
         */
        void bfNewsViewsInsert(int nId);
    }

    /**
     * Each result method answers the presenter call of the same name.
     */
    interface NewsSelectContractView extends BaseViewLodding {
        /**
         * 新闻评论结果
         * @param entity
         */
        void NewsCommentSelectResult(NewsCommentEntity entity);

        /**
         *新闻评论
         */
        void NewsCommentOrReplyResult(NewsCommentEntity entity);

        /**
         * 新闻点赞
         * @param entity
         */
        void NewsLikedStateResult(PostLikeModel entity);

        /**
         * 新闻收藏或取消
         */
        void NewsCollectStateResult(String entity);

        /**
         * 评论点赞
         * @param model
         */
        void NewsCommentLikedState(String model);

        /**
         * 新闻浏览量加1
         */
        void bfNewsViewsInsert();


    }
}
