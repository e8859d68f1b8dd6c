/*
 * Loads the discover list. findAll checks connectivity through NetUtils, enqueues getFind on
 * APIUtil.getSearchApi() and passes the List<FindBean> body to the View's findResult. A
 * non-success HTTP response shows the json_error string; a transport failure is logged and its
 * exception message is shown.
 */
package com.braremex.searchrepaircar.presenter;

import android.app.Activity;
import android.util.Log;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.api.APIUtil;
import com.braremex.searchrepaircar.contracl.FindContract;
import com.braremex.searchrepaircar.modle.FindBean;
import com.braremex.searchrepaircar.util.NetUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 发现
 */
public class FindPresenter implements FindContract.FindPresenter {

    /**
     * These are package-private fields, set once in the constructor and read by findAll and its
     * callbacks.
     */
    Activity mActivity;
    FindContract.FindView mView;

    public FindPresenter(Activity activity, FindContract.FindView findView) {
        mActivity = activity;
        mView = findView;
    }

    @Override
    public void findAll() {
        if (!NetUtils.getNetUtilsIntance().isConnected(mActivity)) {
            mView.showFail(mActivity.getResources().getString(R.string.network_error));
        } else {
            mView.showLoading();
            // This request goes through the search API client, not the getApi() client used by
            // CoursePresenter.
            Call<List<FindBean>> call = APIUtil.getSearchApi().getFind();
            call.enqueue(new Callback<List<FindBean>>() {
                @Override
                public void onResponse(Call<List<FindBean>> call, Response<List<FindBean>> response) {
                    if (response.isSuccess()) {
                        mView.findResult(response.body());
                    } else {
                        mView.showFail(mActivity.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<List<FindBean>> call, Throwable t) {
                    Log.i("发现网络请求失败", t.toString());
                    // Throwable.getMessage() can return null, in which case showFail receives null
                    // rather than a resource string.
                    mView.showFail(t.getMessage());
                }
            });
        }
    }
}
