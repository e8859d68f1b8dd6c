/*
 * Runs the login presenter against the TestSupport server through the recording view from Calls
 * and checks the account rules in an order that matters. An unregistered random phone is refused a
 * reset code (type "2") and a login. It then gets a sign-up code (type "1"), is refused a wrong
 * code and is registered with the right one. After that, a second sign-up code and a wrong
 * password are refused. The second test points the API host at a closed port to get the timeout
 * text, then checks that the client's default URL is https.
 */
package com.braremex.searchrepaircar.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.TestSupport;
import com.braremex.searchrepaircar.api.APIUtil;
import com.braremex.searchrepaircar.contracl.NewLoginContract;
import com.braremex.searchrepaircar.entity.UserInfoEntity;
import com.braremex.searchrepaircar.modle.SendPwdModel;
import com.braremex.searchrepaircar.util.MD5;
import com.braremex.searchrepaircar.util.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.HashMap;

/** The rules the account calls rest on: codes per phone and session, registered or not, passwords; no answer. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @Test
    public void codesPhonesAndPasswordsAreChecked() {
        Calls c = new Calls();
        NewLoginPresenter p = new NewLoginPresenter(c.activity, c.view(NewLoginContract.NewLoginView.class));
        String phone = Calls.newPhone(), pwd = MD5.encryptToSHA("123456");

        // unknown phone: no reset code, no login
        SendPwdModel refused = c.call("sendPwdResult", () -> p.sendPwd(phone, "2"));
        assertEquals("2", refused.getStatus());
        assertEquals("该手机号未注册", refused.getMsg());
        assertEquals("该手机号未注册", c.<UserInfoEntity>call("UserLoginResult", () -> p.UserLogin(phone, pwd)).getMsg());

        // a wrong code is refused, the code sent for this session registers
        SendPwdModel sent = c.call("sendPwdResult", () -> p.sendPwd(phone, "1"));
        // The session cookie from the send call is stored so the registration goes out in the
        // session that received the code.
        SharedPreferencesUtils.getInstance().putString("COOKIE", sent.getCookie());
        // The code is read from what the server recorded for this phone, where the app would get
        // it by SMS.
        int code = Integer.parseInt(c.server.lastCode(phone));
        // The wrong code is the real one plus one, wrapped so it stays six digits: 123456 becomes
        // 123457, and 999999 becomes 100000.
        UserInfoEntity wrong = c.call("UserRegisteredResult", () -> p.UserRegistered(phone, pwd, code == 999999 ? 100000 : code + 1));
        assertEquals(0, wrong.getStatus());
        assertEquals("验证码错误", wrong.getMsg());
        UserInfoEntity registered = c.call("UserRegisteredResult", () -> p.UserRegistered(phone, pwd, code));
        assertEquals(1, registered.getStatus());
        assertEquals(phone, registered.getUserInfo().getuPhone());

        // registered phone: no second sign-up code; the wrong password is refused
        assertEquals("该手机号已注册", c.<SendPwdModel>call("sendPwdResult", () -> p.sendPwd(phone, "1")).getMsg());
        // login hashes the plain password with MD5.encryptToSHA, the same hashing used for the
        // correct password at sign-up.
        assertEquals("密码错误", c.login(phone, "000000").getMsg());
        assertEquals(1, c.login(phone, "123456").getStatus());
    }

    @Test
    public void noAnswerShowsHttpLongtimeAndTheGivenServerIsHttps() throws Exception {
        Calls c = new Calls();
        NewLoginPresenter p = new NewLoginPresenter(c.activity, c.view(NewLoginContract.NewLoginView.class));
        int closed;
        // Binding port 0 lets the OS pick a free port, and closing the socket leaves it unused, so
        // connecting there is expected to fail.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // withHost changes the API base address only while the lambda runs; the failure should
        // reach showFail as http_longtime.
        TestSupport.withHost("http://127.0.0.1:" + closed + "/", () ->
                assertEquals(c.text(R.string.http_longtime), c.call("showFail", () -> p.UserLogin("13800000001", "x"))));
        // unset, the given server is reached over https, with the session and token
        TestSupport.withHost(null, () ->
                assertTrue(APIUtil.getApi("t").UserLogin(new HashMap<>()).request().url().isHttps()));
    }
}
