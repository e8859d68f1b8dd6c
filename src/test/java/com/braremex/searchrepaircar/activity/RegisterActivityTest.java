/*
 * Walks the two-step registration screen. Step one takes a phone number and the code sent by the
 * test API server; step two takes the password twice and registers. setUp keeps the ApiStubServer,
 * so tests can read the code sent to a phone with lastCode. Helpers type into a field, click and
 * idle the main looper, and check visibility. sendCode requests a code and waits for any toast.
 * The tests cover the full path ending in a login with the new account, every local input check,
 * and two refusals from the server.
 */
package com.braremex.searchrepaircar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.TestSupport;
import com.braremex.searchrepaircar.application.DWApplication;
import com.braremex.searchrepaircar.util.SharedPreferencesUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiStubServer;

/** Registration with the code the API stand-in sends. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private ApiStubServer server;
    private RegisterActivity activity;

    @Before
    public void setUp() {
        server = TestSupport.server();
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling after each click runs the posted work, so toasts and visibility changes can be
        // read straight away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private void sendCode(String phone) {
        type(R.id.et_register_phone, phone);
        click(R.id.register_check);
        // The wait ends on any toast, so callers then check which text arrived.
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void sentCodeRegistersTheUserWhoCanThenLogIn() {
        sendCode("13912340001");
        assertEquals("发送验证码成功", ShadowToast.getTextOfLatestToast());
        // A successful code request also leaves a non-empty COOKIE entry in
        // SharedPreferencesUtils.
        assertFalse(TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getString("COOKIE")));
        TextView codeButton = activity.findViewById(R.id.register_check);
        // The code button is disabled while its countdown runs.
        assertFalse(codeButton.isClickable());

        type(R.id.et_register_check, server.lastCode("13912340001"));
        click(R.id.tv_register_next);
        // Next hides the first-step layout and shows the password layout.
        assertFalse(shown(R.id.ll_register));
        assertTrue(shown(R.id.ll_register_submit));
        type(R.id.et_register_pwd, "abc123");
        type(R.id.et_register_pwd_submit, "abc123");
        click(R.id.tv_register);
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(DWApplication.getInstance().isLogin());
        assertEquals("13912340001", DWApplication.getInstance().getUserInfo().getuPhone());

        // Moving the main looper clock on by 61 seconds ends the countdown. The button becomes
        // clickable again and its text changes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(codeButton.isClickable());
        assertEquals("重新发送", codeButton.getText().toString());

        // Logging in with the new phone and password shows that the server kept the account.
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        NewLoginActivityTest.login(login, "13912340001", "abc123");
        TestSupport.waitFor(login::isFinishing);
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachMissingOrWrongFieldShowsItsToast() {
        click(R.id.register_check);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.et_register_phone, "1391234");
        click(R.id.register_check);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // A phone number rejected locally starts no countdown, so the button stays clickable.
        assertTrue(activity.findViewById(R.id.register_check).isClickable());

        type(R.id.et_register_phone, "13912340002");
        click(R.id.tv_register_next);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(R.id.ll_register));

        // Any six digits pass the local check at Next. The code is not verified when moving on,
        // which is why the password checks below are reached.
        type(R.id.et_register_check, "123456");
        click(R.id.tv_register_next);
        click(R.id.tv_register);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(R.id.et_register_pwd, "abc123");
        type(R.id.et_register_pwd_submit, "abc124");
        click(R.id.tv_register);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        // iv_back on the password step returns to step one instead of closing the screen.
        click(R.id.iv_back);
        assertTrue(shown(R.id.ll_register));
        assertFalse(shown(R.id.ll_register_submit));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void wrongCodeAndTakenPhoneShowTheServersMessage() {
        // This number is already registered on the server, so the code request comes back with the
        // server's message.
        sendCode("13800000001");
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());

        // Clearing toasts makes the next sendCode wait for a fresh toast rather than return on the
        // old one.
        ShadowToast.reset();
        sendCode("13912340003");
        // Picks a code that is sure to differ from the one sent: 222222 if the sent code is
        // 111111, otherwise 111111.
        String wrong = "111111".equals(server.lastCode("13912340003")) ? "222222" : "111111";
        type(R.id.et_register_check, wrong);
        click(R.id.tv_register_next);
        type(R.id.et_register_pwd, "abc123");
        type(R.id.et_register_pwd_submit, "abc123");
        click(R.id.tv_register);
        TestSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(DWApplication.getInstance().isLogin());
    }
}
