/*
 * The presenter requests the room list, the live and replay list for a student id, and one room by
 * id. It does not extend BasePresenter. The view gets the two lists as raw strings, a
 * LookRoomModel, or an error signal.
 */
package com.braremex.searchrepaircar.contracl;

import com.braremex.searchrepaircar.base.BaseView;
import com.braremex.searchrepaircar.modle.LookRoomModel;

public interface  MainContracl {

    interface Presenter {

        //获取房间列表
        void getRoomList();

        //获取直播 和回放列表
        void getRoomLookList(String stuId);

        void getLookRoom(String roomId);


    }

    interface View extends BaseView{

        void initFindRoomList(String result);

        void initFindRoomLookList(String result);

        void initLookRoom(LookRoomModel model);

        void error();
    }
}
