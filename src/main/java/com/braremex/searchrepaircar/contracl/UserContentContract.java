package com.braremex.searchrepaircar.contracl;

import com.braremex.searchrepaircar.base.BaseViewLodding;
import com.braremex.searchrepaircar.entity.MyCollCurrEntity;
import com.braremex.searchrepaircar.entity.NewsSelectEntity;
import com.braremex.searchrepaircar.entity.PostEntity;
import com.braremex.searchrepaircar.modle.MyCurrModel;

import java.util.List;

/**
 * Contract for a user's saved and published content.
 */
public interface UserContentContract {
    interface CollectionView extends BaseViewLodding {



        void bfNewsCollectSelectByUIdResult(NewsSelectEntity entity);

        void bfCourseCollectSelectByUIdResult(MyCollCurrEntity entity);

        /**
         * Published and collected posts both return a PostEntity.
         */
        void UserPostSelectByUIdResult(PostEntity entity);

        void CourseRecgSelectByUIdResult(List<MyCurrModel> models);

        void BbsPostSelectCollectByUIdResult(PostEntity entity);
    }

    /**
     * Does not extend BasePresenter. The news and course calls take the user id as a String, while
     * the post calls take an int plus a token.
     */
    interface CollectionPresenter {

        /**
         * 查看收藏的新闻
         * @param uID
         */
        void getbfNewsCollectSelectByUId(String uID);

        /**
         * 查看已收藏的课程
         * @param uID
         */
        void getbfCourseCollectSelectByUId(String uID);

        /**
         * 查看发布过的帖子
         * @param uID
         * @param token
         */
        void getUserPostSelectByUId(int uID, String token);

        /**
         * 获取收藏的帖子
         * @param uID
         * @param token
         */
        void getBbsPostSelectCollectByUId(int uID, String token);

        /**
         * 获取收藏的课程
         */
        void CourseRecgSelectByUId();

    }
}
