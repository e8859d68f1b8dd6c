/*
 * Drives the account flow for a NewLoginContract view: requesting a verification code,
 * registering, logging in and logging out. Each method first checks connectivity with NetUtils and
 * reports network_error without sending anything when offline; otherwise it enqueues a Retrofit
 * call and returns. Replies reach the view as converted entities on a 2xx status, as json_error on
 * any other status, and as http_longtime on a transport failure. Register and login wrap the call
 * in showLoading, and both callbacks run dismissLoading first. Logout only logs the server reply
 * and never calls a result method on the view.
 */
package com.braremex.searchrepaircar.presenter;

import android.app.Activity;
import android.util.Log;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.api.APIUtil;
import com.braremex.searchrepaircar.application.DWApplication;
import com.braremex.searchrepaircar.contracl.NewLoginContract;
import com.braremex.searchrepaircar.entity.UserInfoEntity;
import com.braremex.searchrepaircar.modle.SendPwdModel;
import com.braremex.searchrepaircar.util.NetUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewLoginPresenter implements NewLoginContract.NewLoginPresenter {

    /**
     * Public fields; the Activity serves both the connectivity check and the resource lookup for
     * failure messages inside callbacks.
     */
    public Activity mContext;
    public NewLoginContract.NewLoginView mView;

    public NewLoginPresenter(Activity context, NewLoginContract.NewLoginView view) {
        this.mContext = context;
        this.mView = view;
    }

    /**
     * 获取验证码
     */
    @Override
    public void sendPwd(String uPhone, String state) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mContext)) {
            mView.showFail(mContext.getResources().getString(R.string.network_error));
        } else {
            // uPhone and state are sent exactly as given; this presenter checks neither value
            // before the request.
            Map<String, Object> params = new HashMap<>();
            params.put("uPhone", uPhone);
            params.put("state", state);
            Call<SendPwdModel> call = APIUtil.getApi().sendPwd(params);
            call.enqueue(new Callback<SendPwdModel>() {
                @Override
                public void onResponse(Call<SendPwdModel> call, Response<SendPwdModel> response) {
                    if (response.isSuccess()) {
                        mView.sendPwdResult(response.body());
                    } else {
                        mView.showFail(mContext.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<SendPwdModel> call, Throwable t) {
                    mView.showFail(mContext.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }

    /**
     * 注册
     */
    @Override
    public void UserRegistered(String uPhone, String uPwd, int uCheckPwd) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mContext)) {
            mView.showFail(mContext.getResources().getString(R.string.network_error));
        } else {
            mView.showLoading();
            Map<String, Object> params = new HashMap<>();
            params.put("uPhone", uPhone);
            params.put("uPwd", uPwd);
            // The verification code is sent under the key "code" as an int value, beside the phone
            // number and password.
            params.put("code", uCheckPwd);

            Call<UserInfoEntity> call = APIUtil.getApi().UserRegistered(params);
            call.enqueue(new Callback<UserInfoEntity>() {
                @Override
                public void onResponse(Call<UserInfoEntity> call, Response<UserInfoEntity> response) {
                    mView.dismissLoading();
                    // Logs the HTTP status code at verbose level before branching, for every reply
                    // that arrives, including error statuses.
                    Log.v("**", response.code()+"");
                    if (response.isSuccess()) {
                        // The UserInfoEntity is handed over as converted, so any status field
                        // inside the body is left for the view to check.
                        mView.UserRegisteredResult(response.body());
                    } else {
                        mView.showFail(mContext.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<UserInfoEntity> call, Throwable t) {
                    mView.dismissLoading();
                    mView.showFail(mContext.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }

    /**
     * 登录
     */
    @Override
    public void UserLogin(String uPhone, String uPwd) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mContext)) {
            mView.showFail(mContext.getResources().getString(R.string.network_error));
        } else {
            mView.showLoading();
            Map<String, Object> params = new HashMap<>();
            params.put("uPhone", uPhone);
            params.put("uPwd", uPwd);
            // Login sends only phone and password. As with registration, the resulting
            // UserInfoEntity is passed to the view without inspection.
            Call<UserInfoEntity> call = APIUtil.getApi().UserLogin(params);
            call.enqueue(new Callback<UserInfoEntity>() {
                @Override
                public void onResponse(Call<UserInfoEntity> call, Response<UserInfoEntity> response) {
                    mView.dismissLoading();
                    if (response.isSuccess()) {
                        mView.UserLoginResult(response.body());
                    } else {
                        mView.showFail(mContext.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<UserInfoEntity> call, Throwable t) {
                    mView.dismissLoading();
                    mView.showFail(mContext.getResources().getString(R.string.http_longtime));
                }
            });
        }

    }

    @Override
    public void UserLogOut() {
        if (!NetUtils.getNetUtilsIntance().isConnected(mContext)) {
            mView.showFail(mContext.getResources().getString(R.string.network_error));
        } else {
            // Logout is the one call that passes the stored user token to APIUtil.getApi. The
            // token is read from the application-wide user info, so that user info must be present
            // before this is called.
            String token = DWApplication.getInstance().getUserInfo().getToken();
            Call<ResponseBody> call = APIUtil.getApi(token).UserLogOut();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccess()) {
                        try {
                            // the body can be read only once
                            String result = response.body().string();
                            // The parsed object is discarded: parsing only checks that the body is
                            // JSON. Non-JSON text reports json_error, while a valid reply is just
                            // logged and the view hears nothing.
                            new JSONObject(result);
                            Log.v("**", result);
                        } catch (IOException e) {
                            mView.showFail(mContext.getResources().getString(R.string.json_error));
                        } catch (JSONException e) {
                            mView.showFail(mContext.getResources().getString(R.string.json_error));
                        }
                    } else {
                        // A non-2xx logout reply shows json_error, as in every other call of this
                        // presenter.
                        mView.showFail(mContext.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mView.showFail(mContext.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }

}
