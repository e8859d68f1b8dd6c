/*
 * Drives ForgetPwdActivity against the ApiStubServer from TestSupport. Fields are filled by
 * setting their text, each click is followed by idling the main looper, and server replies are
 * awaited with TestSupport.waitFor. One test resets the password of a user registered for it and
 * then logs in with the new one. The others check the toasts for local input errors and for
 * refusals from the server.
 */
package com.braremex.searchrepaircar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.TestSupport;
import com.braremex.searchrepaircar.application.DWApplication;
import com.braremex.searchrepaircar.modle.UserInfoModel;
import com.braremex.searchrepaircar.util.MD5;
import com.braremex.searchrepaircar.util.SharedPreferencesUtils;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiStubServer;

/** Password reset with the code the API stand-in sends. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {
    private ApiStubServer server;
    private ForgetPwdActivity activity;

    @Before
    public void setUp() {
        // The server listens on the stub.port system property, 8765 by default.
        server = TestSupport.server();
        activity = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling finishes what the click posted, so local checks and their toasts are done on
        // return; network replies may come later.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void sendCode(String phone) {
        type(R.id.et_forget_pwd_phone, phone);
        click(R.id.forget_pwd_check);
        // Any toast ends the wait, so a test that has already shown one must reset ShadowToast
        // before calling this again.
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    private void submit(String code, String pwd, String again) {
        type(R.id.et_forget_check, code);
        // Moves to the password step before filling it; back from there returns to layout_first,
        // as the second test shows.
        click(R.id.tv_forget_pwd_next);
        type(R.id.et_forgetpwd_new_pwd, pwd);
        type(R.id.et_forgetpwd_new_cpwd, again);
        click(R.id.tv_forget_pwd_submit);
    }

    private static void logIn() {
        UserInfoModel user = new UserInfoModel();
        user.setuId(99);
        // Stores a user and token through SharedPreferencesUtils, giving the logged-in state the
        // tests later read through isLogin.
        SharedPreferencesUtils.getInstance().putUserInfoModel(user, "token");
    }

    /** Registers a fresh user straight at the stand-in, so the seeded users keep their passwords. */
    private void registerAtServer(String phone, String pwd) throws Exception {
        HttpClient http = HttpClient.newHttpClient();
        String base = System.getProperty("api.host") + "app-api/BFUserController/";
        // sendPwd.do with state=1 issues a code and returns a cookie in its JSON. That cookie goes
        // back with the registration, together with the code read from lastCode.
        String sent = http.send(HttpRequest.newBuilder(URI.create(base + "sendPwd.do?state=1&uPhone=" + phone))
                .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString()).body();
        // If no cookie is found, the assertion fails with the whole reply as its message.
        Matcher cookie = Pattern.compile("\"cookie\":\"(\\w+)\"").matcher(sent);
        assertTrue(sent, cookie.find());
        // The password is sent hashed by MD5.encryptToSHA. The registration reply is not checked,
        // so a failed registration only shows up later as a failed reset or login.
        http.send(HttpRequest.newBuilder(URI.create(base + "bfUserRegistered.do?uPhone=" + phone + "&uPwd="
                        + MD5.encryptToSHA(pwd) + "&code=" + server.lastCode(phone)))
                .header("Cookie", "sessionId=" + cookie.group(1)).POST(HttpRequest.BodyPublishers.noBody()).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    @Test
    public void sentCodeAndNewPasswordResetItAndLogOut() throws Exception {
        registerAtServer("13712340001", "old123");
        logIn();
        assertEquals("找回密码", ((TextView) activity.findViewById(R.id.tv_title_content)).getText().toString());

        sendCode("13712340001");
        assertEquals("发送验证码成功", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.findViewById(R.id.forget_pwd_check).isClickable());
        submit(server.lastCode("13712340001"), "new123", "new123");
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("密码已重置，请重新登录", ShadowToast.getTextOfLatestToast());
        // The reset logs out the user that logIn stored before it.
        assertFalse(DWApplication.getInstance().isLogin());

        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // A successful login with the new password shows the server stored it.
        NewLoginActivityTest.login(login, "13712340001", "new123");
        TestSupport.waitFor(login::isFinishing);
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void badPhoneAndPasswordsShowTheirToasts() {
        click(R.id.forget_pwd_check);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.et_forget_pwd_phone, "2380000000");
        click(R.id.forget_pwd_check);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Still clickable after the refusal, so no code was requested.
        assertTrue(activity.findViewById(R.id.forget_pwd_check).isClickable());

        submit("123456", "", "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        submit("123456", "new123", "new124");
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        // The first back leaves the password step and keeps the activity open; only the second
        // back finishes it.
        click(R.id.iv_back);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_first).getVisibility());
        assertFalse(activity.isFinishing());
        click(R.id.iv_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownPhoneAndWrongCodeShowTheServersMessage() {
        sendCode("13712340009");
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());

        // Clearing the earlier toast makes the next sendCode wait for this request's reply.
        ShadowToast.reset();
        logIn();
        sendCode("13800000004");
        // Picks a six-digit code that differs from the one just issued.
        String wrong = "111111".equals(server.lastCode("13800000004")) ? "222222" : "111111";
        submit(wrong, "new123", "new123");
        // Waits for this exact message because the toast from sendCode is still the latest one.
        TestSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // nothing was reset: the user stays logged in on the form, to try again
        assertFalse(activity.isFinishing());
        assertTrue(DWApplication.getInstance().isLogin());
    }
}
