/*
 * Home screen contract whose presenter requests and view callbacks mirror each other. Banner,
 * middle activity, boutique courses and bottom ads come back as raw strings. Industry news picks
 * come back as a NewsSelectEntity, the course list as a CourseFirstEntity, and a course's room id,
 * looked up by an int course id, as a string. Only getNewsSelect takes a page number. The
 * presenter does not extend BasePresenter, and the view adds BaseViewLodding's loading and failure
 * callbacks.
 */
package com.braremex.searchrepaircar.contracl;

import com.braremex.searchrepaircar.base.BaseViewLodding;
import com.braremex.searchrepaircar.entity.CourseFirstEntity;
import com.braremex.searchrepaircar.entity.NewsSelectEntity;

public interface NewHomeContract {
    interface View extends BaseViewLodding {

        /**
         * 首页banner
         * @param entity
         */
        void HomeBannerResult(String entity);

        /**
         * 首页中间活动
         * @param entity
         */
        void HomeMiddleResult(String entity);

        /**
         * 首页精品课程
         */
        void BoutiqueCourseResult(String entity);

        /**
         * 首页底部内容广告
         * @param entity
         */
        void HomeBottomResult(String entity);

        /**
         * 行业精选
         * @param entity
         */
        void NewsSelectResult(NewsSelectEntity entity);

        /**
         * 海量课程
         * @param entity
         */
        void CourseFirstListResult(CourseFirstEntity entity);

        /**
         * 获取课程房间号
         * @param entity
         */
        void bfCourseSelectRoomIdByCSIdResult(String entity);
    }

    interface Presenter {


        /**
         * 首页banner
         */
        void finHomeBanner();

        /**
         * 首页中间活动
         */
        void findHomeMiddle();

        /**
         * 首页精品课程
         */
        void getBoutiqueCourse();

        /**
         * 首页底部内容广告
         */
        void findHomeBottom();

        /**
         * 行业精选
         * @param page
         */
        void getNewsSelect(int page);

        /**
         * 海量课程
         */
        void getCourseFirstList();

        /**
         * 获取课程房间号信息
         * @param csID
         */
        void bfCourseSelectRoomIdByCSId(int csID);
    }
}
