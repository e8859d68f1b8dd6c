/*
 * Drives the login screen against the test API server and its seeded account. login() fills the
 * phone and password fields and clicks submit. It is static and package-visible so
 * RegisterActivityTest can reuse it on its own instance. The tests check four things: a successful
 * login that stores the user and token in DWApplication, a wrong password that shows the server's
 * message, local input checks that send no request, and the links to the register and
 * forgot-password screens.
 */
package com.braremex.searchrepaircar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.TestSupport;
import com.braremex.searchrepaircar.application.DWApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Login against the API stand-in (seeded user 13800000002 / 123456). */
@RunWith(RobolectricTestRunner.class)
public class NewLoginActivityTest {
    private NewLoginActivity activity;

    @Before
    public void setUp() {
        TestSupport.server();
        activity = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
    }

    /**
     * The activity is passed in rather than read from the field, so that callers can log in on any
     * NewLoginActivity.
     */
    static void login(NewLoginActivity a, String phone, String pwd) {
        ((EditText) a.findViewById(R.id.ed_login)).setText(phone);
        ((EditText) a.findViewById(R.id.et_login_pwd)).setText(pwd);
        a.findViewById(R.id.tv_user_login_submit).performClick();
    }

    @Test
    public void registeredUserLogsInStoresUserAndTokenAndCloses() {
        login(activity, "13800000002", "123456");
        // The answer is asynchronous, so the test polls with TestSupport.waitFor instead of idling
        // the looper once.
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        assertTrue(DWApplication.getInstance().isLogin());
        assertEquals("小李", DWApplication.getInstance().getUserInfo().getiNickName());
        assertFalse(DWApplication.getInstance().getUserInfo().getToken().isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        login(activity, "13800000002", "654321");
        // Polls until the toast carries the server's own text for a wrong password.
        TestSupport.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(DWApplication.getInstance().isLogin());
    }

    @Test
    public void badInputShowsItsToastAndSendsNothing() {
        // Each row holds a phone, a password and the expected toast. The rows are: an empty phone,
        // ten digits, eleven digits starting with 2, and a password of two spaces.
        String[][] cases = {{"", "123456", "请输入手机号"}, {"1380000000", "123456", "请输入正确的手机号"},
                {"23800000002", "123456", "请输入正确的手机号"}, {"13800000002", "  ", "请输入密码"}};
        for (String[] c : cases) {
            login(activity, c[0], c[1]);
            // Idling runs the posted click work, so the toast exists before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // the loading dialog shows only once a request is sent
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void registerAndForgotPasswordOpenTheirScreens() {
        activity.findViewById(R.id.tv_register_submit).performClick();
        // getNextStartedActivity takes the next intent from Robolectric's queue, so the second
        // check reads only the second click's intent.
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.tv_forget_pwd).performClick();
        assertEquals(ForgetPwdActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
