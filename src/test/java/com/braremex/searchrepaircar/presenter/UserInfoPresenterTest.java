/*
 * Walks one new user through profile, photo and VIP code changes, a password reset by SMS code,
 * and logout. Each step is checked on the server's raw JSON answer or on a later login.
 */
package com.braremex.searchrepaircar.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.braremex.searchrepaircar.TestSupport;
import com.braremex.searchrepaircar.contracl.NewLoginContract;
import com.braremex.searchrepaircar.contracl.UserInfoContract;
import com.braremex.searchrepaircar.modle.SendPwdModel;
import com.braremex.searchrepaircar.util.MD5;
import com.braremex.searchrepaircar.util.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Profile, photo, VIP code, password reset, and NewLoginPresenter.UserLogOut ending the token. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoPresenterTest {

    @Test
    public void profileCallsChangeTheStoredUser() {
        Calls c = new Calls();
        String phone = c.newUser("123456");
        UserInfoPresenter p = new UserInfoPresenter(c.activity, c.view(UserInfoContract.UserInfoView.class));

        // The result is the raw answer string, so the check looks for the exact JSON field and
        // value.
        assertTrue(c.<String>call("updateUserInfoResult", () -> p.updateUserInfo("修车小王", "爱好改装")).contains("\"iNickName\":\"修车小王\""));
        assertTrue(c.<String>call("updateUserPhotoResult", () -> p.updateUserPhoto(0, "http://127.0.0.1/me.png")).contains("\"status\":1"));
        // An unknown code answers with status 0, and a later valid one answers with status 1.
        assertTrue(c.<String>call("addSchoolVipResult", () -> p.addSchoolVip("NOPE")).contains("\"status\":0"));
        assertTrue(c.<String>call("addSchoolVipResult", () -> p.addSchoolVip("SCHOOL2025")).contains("\"status\":1"));
        // the login answer carries the changes
        assertEquals("修车小王", c.login(phone, "123456").getUserInfo().getiNickName());
        assertEquals(1, c.login(phone, "123456").getUserInfo().getuStateVip());

        // forgot password: a code to the phone, then only the new password logs in
        SendPwdModel sent = c.call("sendPwdResult", () -> p.sendPwd(phone, "2"));
        // The cookie from the code request is stored before the reset, as newUser does before
        // registering; type "2" asks for the reset code, where registration uses "1".
        SharedPreferencesUtils.getInstance().putString("COOKIE", sent.getCookie());
        assertTrue(c.<String>call("bfUserRetrievePwdResult",
                () -> p.bfUserRetrievePwd(c.server.lastCode(phone), phone, MD5.encryptToSHA("654321"))).contains("\"status\":1"));
        // The old password now fails with status 0, and only the new digest logs in.
        assertEquals(0, c.login(phone, "123456").getStatus());
        assertEquals(1, c.login(phone, "654321").getStatus());

        // logout: the server's answer is logged, and the token no longer changes the photo
        NewLoginPresenter login = new NewLoginPresenter(c.activity, c.view(NewLoginContract.NewLoginView.class));
        // UserLogOut gives the view no callback here, so the wait below watches the log under tag
        // ** for the logout message instead.
        login.UserLogOut();
        TestSupport.waitFor(() -> ShadowLog.getLogsForTag("**").stream().anyMatch(l -> l.msg.contains("已退出登录")));
        assertTrue(c.<String>call("updateUserPhotoResult", () -> p.updateUserPhoto(0, "http://127.0.0.1/x.png")).contains("请先登录"));
    }
}
