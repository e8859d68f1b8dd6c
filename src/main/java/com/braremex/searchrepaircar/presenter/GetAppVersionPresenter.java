/*
 * Fetches app version data for a given key. getAppVersion checks connectivity through NetUtils,
 * enqueues a call on APIUtil.getSearchApi() and hands the parsed GetAppVersion body to the View
 * method of the same name. Being offline and a non-success HTTP response each show a resource
 * string, while a transport failure is logged under a fixed tag and shows the exception's own
 * message.
 */
package com.braremex.searchrepaircar.presenter;

import android.app.Activity;
import android.util.Log;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.api.APIUtil;
import com.braremex.searchrepaircar.contracl.GetAppVersionContract;
import com.braremex.searchrepaircar.modle.GetAppVersion;
import com.braremex.searchrepaircar.util.NetUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetAppVersionPresenter implements GetAppVersionContract.GetAppVersion{
    Activity activity;
    GetAppVersionContract.GetAppVersionView mView;

    public GetAppVersionPresenter(Activity activity, GetAppVersionContract.GetAppVersionView mView) {
        this.activity = activity;
        this.mView = mView;
    }

    @Override
    public void getAppVersion(int key) {
        if (!NetUtils.getNetUtilsIntance().isConnected(activity)){
            mView.showFail(activity.getResources().getString(R.string.network_error));
        }else {
            mView.showLoading();
            // key is passed through unchanged; this presenter gives it no meaning of its own.
            Call<GetAppVersion> call = APIUtil.getSearchApi().getAppVersion(key);
            call.enqueue(new Callback<GetAppVersion>() {
                @Override
                public void onResponse(Call<GetAppVersion> call, Response<GetAppVersion> response) {
                    if (response.isSuccess()){
                        mView.getAppVersion(response.body());
                    }else {
                        mView.showFail(activity.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<GetAppVersion> call, Throwable t) {
                    Log.i("版本请求网络请求失败",t.toString());
                    // Here the raw Throwable message reaches the View instead of a string
                    // resource, and that message can be null.
                    mView.showFail(t.getMessage());
                }
            });
        }
    }
}
