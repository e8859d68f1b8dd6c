package com.braremex.searchrepaircar.contracl;

import com.braremex.searchrepaircar.base.BasePresenter;
import com.braremex.searchrepaircar.base.BaseViewLodding;
import com.braremex.searchrepaircar.entity.CourseDirectorEntity;
import com.braremex.searchrepaircar.entity.CourseEntity;
import com.braremex.searchrepaircar.entity.CurrEavlEntity;
import com.braremex.searchrepaircar.modle.CurrDetailsModel;

/**
 * Contract between the course screen and its presenter. Each presenter call reports back through
 * the matching View result method.
 */
public interface CourseContract {
    interface View extends BaseViewLodding {

        /**
         * 课程列表
         * @param entity
         */
        void showCourseList(CourseEntity entity);

        /**
         * 系列课课程Id返回结果
         * @param entity
         */
        void seriesDataResult(CurrDetailsModel entity);

        /**
         * 课程评论或回复结果
         * @param entity
         */
        void commentOrReplyResult(CurrEavlEntity entity);

        /**
         * 获取课程房间号
         * @param entity
         */
        void bfCourseSelectRoomIdByCSIdResult(String entity);

        /**
         * 获取系列课章列表
         * @param entity
         */
        void bfCourseDirectorySelect(CourseDirectorEntity entity);

        /**
         * 修改课程状态
         * @param entity
         */
        void courseNameResult(String entity);

        /**
         * Result of courseCollection, delivered as a raw string.
         */
        void courseCollectionResult(String entity);

        /**
         * Result of bfCourseCollectSelectList, delivered as a raw string.
         */
        void bfCourseCollectSelectListResult(String entity);
    }

    /**
     * Paging arguments are page numbers passed through to the requests.
     */
    interface Presenter extends BasePresenter {
        /*
        获取课程列表
         */
        void getCourseList(int coid, int cKey, int startPage);

        /**
         * 查找系列课程Id
         * @param ciid
         * @param ckey
         */
        void getSeriesData(int ciid, int ckey);

        /**
         * 课程收藏、预约或取消
         * @param cIid
         * @param uId
         * @param collectedState
         */
        void courseCollection(int cIid, int uId, int collectedState);

        /**
         * 课程评论或回复评论
         * @param ciid
         * @param uId
         * @param ceeval
         */
        void CommentOrReply(int ciid, int uId, String ceeval);

        /**
         * 获取课程房间号信息
         * @param csID
         */
        void bfCourseSelectRoomIdByCSId(int csID);

        /**
         * 获取系列课章列表
         * @param cseriesId
         */
        void bfCourseDirectorySelect(int cseriesId);

        /**
         * 更新课程点击量
         * @param cIid
         * @param uId
         * @param buyStates
         * @param rcstate
         */
        void courseName(int cIid, int uId, int buyStates, int rcstate);

        /**
         * 用户观看过一次课程就记录并且进入个人中心-->我观看过的课程
         * @param ciid
         * @param cistate
         */
        void bfCourseCollectSelectList(int ciid, int cistate);
    }
}
