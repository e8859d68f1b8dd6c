/*
 * The presenter handles teacher and student login, with getters and setters for a locally kept
 * username, room id, user id and password, a release hook, URL parameter parsing and QR scanning.
 * The view supplies the typed username, room id, user id and password. It receives TeacherTModel
 * or StudentModel results or a failure message, and it can restyle hints, fill its fields, move on
 * to another activity and update its display from a string map, the same type parseUrlForParams
 * returns.
 */
package com.braremex.searchrepaircar.contracl;

import com.braremex.searchrepaircar.base.BasePresenter;
import com.braremex.searchrepaircar.base.BaseView;
import com.braremex.searchrepaircar.modle.StudentModel;
import com.braremex.searchrepaircar.modle.TeacherTModel;

import java.util.Map;

/**
 * 作用：登录peresenter和view接口
 */

public interface LoginContract {
    interface Presenter extends BasePresenter {
        void teacherLogin(String userID, String sKey);

        void studentLogin(String nickName, String roomID);

        void login();

        void setLocalUsername(String username);

        void setLocalRoomId(String roomId);

        void setLocalUserId(String userId);

        void setLocalPassword(String password);

        String getLocalUsername();

        String getLocalRoomId();

        String getLocalUserId();

        String getLocalPassword();

        void release();

        Map<String, String> parseUrlForParams(String url);

        /**
         * 扫描二维码
         */
        void scanCode();
    }

    interface View extends BaseView {
        void teacherLoginResult(TeacherTModel body);

        void studentLoginResult(StudentModel body);

        void onFaild(String message);

        String getUsername();

        String getRoomId();

        String getUserId();

        String getPassword();

        void updateEditHintStyle();

        void initEditData();

        void goActivity();

        void updateDisplayByScanResult(Map<String, String> param);
    }
}
