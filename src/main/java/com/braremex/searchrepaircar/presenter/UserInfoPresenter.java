/*
 * Sends the user's profile and account changes: photo, nickname and intro, a membership code, a
 * verification code request, and a password reset. Each method checks connectivity, builds a
 * Retrofit call and enqueues it. The three profile methods show and dismiss loading around the
 * request and pass the raw response text to the view, while the two password methods show no
 * loading. Non-2xx replies in the profile methods add the HTTP status code to the json_error
 * message, and those methods take the user id from the application-wide user info, which must be
 * set first.
 */
package com.braremex.searchrepaircar.presenter;

import android.content.Context;
import android.util.Log;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.api.APIUtil;
import com.braremex.searchrepaircar.application.DWApplication;
import com.braremex.searchrepaircar.contracl.UserInfoContract;
import com.braremex.searchrepaircar.modle.SendPwdModel;
import com.braremex.searchrepaircar.util.NetUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoPresenter implements UserInfoContract.UserInfoPresenter {


    private Context mContext;
    private UserInfoContract.UserInfoView mView;

    public UserInfoPresenter(Context context, UserInfoContract.UserInfoView view) {
        mContext = context;
        mView = view;
    }

    /**
     * Puts the stored user's id in a parameter map, sends it with the photo file string, and uses
     * the API overload that takes the stored token.
     */
    @Override
    public void updateUserPhoto(int uId, String photoFile) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mContext)) {
            mView.showFail(mContext.getResources().getString(R.string.network_error));
        } else {
            mView.showLoading();
            Map<String, Object> params = new HashMap<>();
            params.put("uId", DWApplication.getInstance().getUserInfo().getuId());
            Call<ResponseBody> call = APIUtil.getApi(DWApplication.getInstance().getUserInfo().getToken()).
                    updateUserPhoto(params,photoFile);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    mView.dismissLoading();
                    if (response.isSuccess()) {

                        try {
                            // If reading the body fails, the view is shown the failure.
                            mView.updateUserPhotoResult(response.body().string());
                        } catch (IOException e) {
                            mView.showFail(mContext.getResources().getString(R.string.json_error));
                        }

                    } else {
                        // Example: a 500 reply shows the json_error text, then three spaces, then
                        // 500.
                        mView.showFail(mContext.getResources().getString(R.string.json_error)+"   "+response.code());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mView.dismissLoading();
                    mView.showFail(mContext.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }

    /**
     * Sends the nickname and intro as given, together with the stored user id.
     */
    @Override
    public void updateUserInfo(String iNickName, String iIntr) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mContext)) {
            mView.showFail(mContext.getResources().getString(R.string.network_error));
        } else {
            mView.showLoading();
            // This call uses the getApi overload without the token, unlike the photo upload.
            Call<ResponseBody> call = APIUtil.getApi().bfUserPersonalCenterUpdate(
                    DWApplication.getInstance().getUserInfo().getuId(), iNickName, iIntr);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    mView.dismissLoading();
                    if (response.isSuccess()) {

                        try {
                            mView.updateUserInfoResult(response.body().string());
                        } catch (IOException e) {
                            mView.showFail(mContext.getResources().getString(R.string.json_error));
                        }

                    } else {
                        mView.showFail(mContext.getResources().getString(R.string.json_error)+"   "+response.code());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mView.dismissLoading();
                    mView.showFail(mContext.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }

    /**
     * Submits a membership code for the stored user and passes the server's raw reply to the view.
     */
    @Override
    public void addSchoolVip(String vipcode) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mContext)) {
            mView.showFail(mContext.getResources().getString(R.string.network_error));
        } else {
            mView.showLoading();
            Call<ResponseBody> call = APIUtil.getApi().addSchoolVip(DWApplication.getInstance().getUserInfo().getuId(), vipcode);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    mView.dismissLoading();
                    if (response.isSuccess()) {

                        try {
                            // the body can only be read once
                            String result = response.body().string();
                            // The reply is logged at verbose level before it reaches the view.
                            Log.v("**",result);
                            mView.addSchoolVipResult(result);
                        } catch (IOException e) {
                            mView.showFail(mContext.getResources().getString(R.string.json_error));
                        }

                    } else {
                        mView.showFail(mContext.getResources().getString(R.string.json_error)+"   "+response.code());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mView.dismissLoading();
                    mView.showFail(mContext.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }

    /**
     * Requests a verification code. The phone number and state go to the server unchanged in one
     * map.
     */
    @Override
    public void sendPwd(String uPhone, String state) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mContext)) {
            mView.showFail(mContext.getResources().getString(R.string.network_error));
        }else {
            // No showLoading call is made here, so the callbacks below have no loading state to
            // dismiss.
            Map<String ,Object>params=new HashMap<>();
            params.put("uPhone",uPhone);
            params.put("state",state);
            Call<SendPwdModel> call= APIUtil.getApi().sendPwd(params);
            call.enqueue(new Callback<SendPwdModel>() {
                @Override
                public void onResponse(Call<SendPwdModel> call, Response<SendPwdModel> response) {
                    if (response.isSuccess()){
                        Log.e("sjl_","发送验证码"+response.body().toString());
                        // This method gives the view a parsed SendPwdModel, not raw text like the
                        // profile methods.
                        mView.sendPwdResult(response.body());
                    }else {
                        // Unlike the profile methods, the status code is not added to this
                        // message.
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
     * Sends the code, phone number and new password together in one map.
     */
    @Override
    public void bfUserRetrievePwd(String code, String uPhone,String newPwd) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mContext)) {
            mView.showFail(mContext.getResources().getString(R.string.network_error));
        }else {
            Map<String ,Object>params=new HashMap<>();
            params.put("uPhone",uPhone);
            params.put("newPwd",newPwd);
            params.put("code",code);
            Call<ResponseBody> call= APIUtil.getApi().bfUserRetrievePwd(params);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccess()){
                        // If reading the body throws, the exception is dropped and the view still
                        // gets this empty string instead of a failure.
                        String result = "";
                        try {
                            result = response.body().string();
                            Log.v("**",""+result);
                        } catch (IOException e) {
                        }
                        mView.bfUserRetrievePwdResult(result);
                    }else {
                        mView.showFail(mContext.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport failures reach the view as http_longtime, and there is no loading
                    // to dismiss.
                    mView.showFail(mContext.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }
}
