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
     * Does not extend BasePresenter. The news and course calls take only a page, while the post
     * calls take the user id and a page.
     */
    interface CollectionPresenter {

        /**
         * 查看收藏的新闻
         * @param page
         */
        void getbfNewsCollectSelectByUId(String page);

        /**
         * 查看已收藏的课程
         * @param page
         */
        void getbfCourseCollectSelectByUId(String page);

        /**
         * 查看发布过的帖子
         * @param uId
         * @param page
         */
        void getUserPostSelectByUId(int uId, String page);

        /**
         * 获取收藏的帖子
         * @param uId
         * @param page
         */
        void getBbsPostSelectCollectByUId(int uId, String page);

        /**
         * 获取收藏的课程
         */
        void CourseRecgSelectByUId();

    }
}
