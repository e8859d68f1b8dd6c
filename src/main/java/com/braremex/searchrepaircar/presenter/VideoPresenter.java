/*
 * Loads and adds videos for one view. findVideo checks connectivity before it enqueues and passes
 * the raw response text to getfindVideoList. addVideo enqueues the caller's parameter map directly
 * and passes the raw reply to addVideoResult. Neither method shows or dismisses loading, and every
 * failure reaches the view through showFail with a resource string.
 */
package com.braremex.searchrepaircar.presenter;

import android.app.Activity;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.api.APIUtil;
import com.braremex.searchrepaircar.contracl.VideoContract;
import com.braremex.searchrepaircar.util.NetUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoPresenter implements VideoContract.VideoPresenter {
    /**
     * Supplies resource strings and the connectivity check, and the view field receives every
     * result.
     */
    private Activity mActivity;
    private VideoContract.VideoContractView mVideoContractView;

    public VideoPresenter(Activity mActivity, VideoContract.VideoContractView mVideoContractView) {
        this.mActivity = mActivity;
        this.mVideoContractView = mVideoContractView;
    }

    @Override
    public void findVideo() {
        // When offline, only the network error string is shown and no request is made.
        if (!NetUtils.getNetUtilsIntance().isConnected(mActivity)) {
            mVideoContractView.showFail(mActivity.getResources().getString(R.string.network_error));
        } else {
            Call<ResponseBody> call = APIUtil.getApi().findVideo();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccess()) {
                        try {
                            // The raw body string goes to the view, and a read error is shown as
                            // a failure.
                            mVideoContractView.getfindVideoList(response.body().string());
                        } catch (IOException e) {
                            mVideoContractView.showFail(mActivity.getResources().getString(R.string.json_error));
                        }
                    } else {
                        // Non-2xx replies use the json_error string without the status code.
                        mVideoContractView.showFail(mActivity.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A transport failure shows http_longtime no matter what the throwable says.
                    mVideoContractView.showFail(mActivity.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }

    /**
     * There is no connectivity check here, so an offline device goes straight to the request, and
     * its failure lands in onFailure below.
     */
    @Override
    public void addVideo(Map<String, Object> params) {
        // The map is forwarded as is, and its keys and values are whatever the caller built.
        Call<ResponseBody> call = APIUtil.getApi().addVideo(params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccess()) {
                    try {
                        // The body is read once, and its text is what the view receives.
                        mVideoContractView.addVideoResult(response.body().string());
                    } catch (IOException e) {
                        // A read error is reported the same way as a non-2xx reply.
                        mVideoContractView.showFail(mActivity.getResources().getString(R.string.json_error));
                    }
                } else {
                    mVideoContractView.showFail(mActivity.getResources().getString(R.string.json_error));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Any failure to reach the server, including being offline, shows http_longtime.
                mVideoContractView.showFail(mActivity.getResources().getString(R.string.http_longtime));
            }
        });
    }
}
