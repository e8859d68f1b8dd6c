/*
 * Fetches the search-hot data for a view. It checks connectivity first, shows loading, then
 * enqueues an asynchronous request through the search API. On success it hands the raw response
 * text to the view, and otherwise it sends a failure message. Retrofit runs the callback later, so
 * the view must still be usable when onResponse or onFailure arrives.
 */
package com.braremex.searchrepaircar.presenter;

import android.app.Activity;
import android.util.Log;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.api.APIUtil;
import com.braremex.searchrepaircar.contracl.SearchHotContracl;
import com.braremex.searchrepaircar.util.NetUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity supplies resource strings and the connectivity check, and the view receives every
 * outcome of the request.
 */
public class SearchHotPresenter implements SearchHotContracl.SearchHotPresenter {
    Activity activity;
    SearchHotContracl.SearchHotView mView;

    public SearchHotPresenter(Activity activity, SearchHotContracl.SearchHotView mView) {
        this.activity = activity;
        this.mView = mView;
    }

    @Override
    public void searchHot() {
        // When offline, no request is made and the view gets only the network error string.
        if (!NetUtils.getNetUtilsIntance().isConnected(activity)) {
            mView.showFail(activity.getResources().getString(R.string.network_error));
        } else {
            // Loading is shown only once a request is actually going to be enqueued.
            mView.showLoading();
            Call<ResponseBody> call = APIUtil.getSearchApi().getSearchHot();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // isSuccess holds only for a 2xx status. Any other status is reported with the
                    // json_error string and not the status code.
                    if (response.isSuccess()) {
                        Log.i("搜索热度网络请求成功", response.body().toString());
                        try {
                            // The body stream can be read only once, so it is read here and
                            // nowhere else; a read error is shown as a failure.
                            mView.searchHotResult(response.body().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A read error is shown with the same json_error string as a non-2xx
                            // reply, so the view cannot tell the two apart.
                            mView.showFail(activity.getResources().getString(R.string.json_error));
                        }
                    } else {
                        mView.showFail(activity.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.i("搜索热度网络请求失败", t.toString());
                    // Unlike the other presenters here, transport failures pass the throwable's
                    // own message to the view, and that message can be null.
                    mView.showFail(t.getMessage());
                }
            });
        }
    }
}
