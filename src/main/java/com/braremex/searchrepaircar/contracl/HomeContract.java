/*
 * The presenter offers getRoom by room id and testSpeed with no arguments. The view receives a
 * room result string, an error signal, SpeedRtmpNode speed results and a speed-window setup call,
 * plus BaseView's toast, navigation and exit methods.
 */
package com.braremex.searchrepaircar.contracl;

import com.braremex.searchrepaircar.base.BasePresenter;
import com.braremex.searchrepaircar.base.BaseView;
import com.bokecc.sdk.mobile.push.entity.SpeedRtmpNode;

import java.util.ArrayList;

public interface HomeContract {
    interface View extends BaseView {

        void initRoom(String result);

        void error();

        /**
         * 显示返回的检测结果。
         *
         * @param nodes
         */
        void showTestSpeedResult(ArrayList<SpeedRtmpNode> nodes);


        void initSpeedWindow();

    }

    interface Presenter extends BasePresenter {

        void getRoom(String roomId);


        void testSpeed();

    }
}
