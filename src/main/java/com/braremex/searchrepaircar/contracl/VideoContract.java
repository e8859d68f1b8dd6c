/*
 * Video list contract: findVideo takes no arguments, and addVideo takes a string-to-object
 * parameter map. The view gets the list and the add result as raw strings, a failure message, and
 * BaseView's toast, dialog, navigation and exit methods.
 */
package com.braremex.searchrepaircar.contracl;

import com.braremex.searchrepaircar.base.BasePresenter;
import com.braremex.searchrepaircar.base.BaseView;

import java.util.Map;

public interface VideoContract {


    interface VideoContractView extends BaseView {

        void showFail(String msg);


        /**
         * 获取视频列表
         * @param entity
         */
        void getfindVideoList(String entity);

        void addVideoResult(String result);
    }

    interface VideoPresenter extends BasePresenter {

        /**
         * 获取视频列表
         */
        void findVideo();

        /**
         * 添加视频信息
         * @param params
         */
        void addVideo(Map<String, Object> params);
    }


}
