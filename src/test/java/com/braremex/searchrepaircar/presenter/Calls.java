package com.braremex.searchrepaircar.presenter;

import android.app.Activity;

import com.braremex.searchrepaircar.TestSupport;
import com.braremex.searchrepaircar.contracl.NewLoginContract;
import com.braremex.searchrepaircar.entity.UserInfoEntity;
import com.braremex.searchrepaircar.modle.SendPwdModel;
import com.braremex.searchrepaircar.util.MD5;
import com.braremex.searchrepaircar.util.SharedPreferencesUtils;

import org.robolectric.Robolectric;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import stubserver.ApiStubServer;

/** What the presenter tests share: the caller's Activity, views that record what presenters hand them, a new user. */
final class Calls {
    final ApiStubServer server = TestSupport.server();
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Map<String, Object> got = new HashMap<>();

    /** A view of the contract's type that keeps the first argument of each call, by method name. */
    <T> T view(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
            if (m.getDeclaringClass() == Object.class) {
                return m.getName().equals("equals") ? proxy == args[0] : m.getName().equals("hashCode") ? 0 : "view";
            }
            got.put(m.getName(), args == null ? null : args[0]);
            return null;
        }));
    }

    /** Runs the call and returns what the view got through method once the answer has come. */
    @SuppressWarnings("unchecked")
    <R> R call(String method, Runnable call) {
        got.remove(method);
        call.run();
        TestSupport.waitFor(() -> got.containsKey(method));
        return (R) got.get(method);
    }

    String text(int id) {
        return activity.getString(id);
    }

    static String newPhone() {
        return "139" + (10000000 + new Random().nextInt(90000000));
    }

    /** Registers a new phone as RegisterActivity does (code from the SMS) and keeps the user as it does; returns the phone. */
    String newUser(String password) {
        String phone = newPhone();
        NewLoginPresenter login = new NewLoginPresenter(activity, view(NewLoginContract.NewLoginView.class));
        SendPwdModel sent = call("sendPwdResult", () -> login.sendPwd(phone, "1"));
        SharedPreferencesUtils.getInstance().putString("COOKIE", sent.getCookie());
        int code = Integer.parseInt(server.lastCode(phone));
        keep(call("UserRegisteredResult", () -> login.UserRegistered(phone, MD5.encryptToSHA(password), code)));
        return phone;
    }

    /** Logs in as NewLoginActivity does and keeps the user on status 1. */
    UserInfoEntity login(String phone, String password) {
        NewLoginPresenter login = new NewLoginPresenter(activity, view(NewLoginContract.NewLoginView.class));
        UserInfoEntity entity = call("UserLoginResult", () -> login.UserLogin(phone, MD5.encryptToSHA(password)));
        return keep(entity);
    }

    private static UserInfoEntity keep(UserInfoEntity entity) {
        if (entity.getStatus() == 1) {
            SharedPreferencesUtils.getInstance().putUserInfoModel(entity.getUserInfo(), entity.getToken());
        }
        return entity;
    }
}
