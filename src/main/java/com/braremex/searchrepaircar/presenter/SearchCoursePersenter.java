/*
 * Sends a free-text search to the search API and hands the parsed AllSourceBean to the SearchView.
 * When the device is offline it shows network_error and sends nothing; otherwise it opens the
 * loading indicator and enqueues the request. A non-2xx reply shows json_error, and a transport
 * failure shows the throwable's own message.
 */
package com.braremex.searchrepaircar.presenter;

import android.app.Activity;
import android.util.Log;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.api.APIUtil;
import com.braremex.searchrepaircar.contracl.SearchCourseContract;
import com.braremex.searchrepaircar.modle.AllSourceBean;
import com.braremex.searchrepaircar.util.NetUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchCoursePersenter implements SearchCourseContract.SearchPersenter{

    Activity mActivity;
    SearchCourseContract.SearchView mView;
    public SearchCoursePersenter(Activity activity,SearchCourseContract.SearchView view){
        this.mActivity = activity;
        this.mView = view;
    }

    @Override
    public void searchAll(String content) {
        // The same NetUtils connectivity check as the other presenters, using the Activity as
        // context.
        if(!NetUtils.getNetUtilsIntance().isConnected(mActivity)){
            mView.showFail(mActivity.getResources().getString(R.string.network_error));
        }
        else{
            mView.showLoading();
            Map<String,Object> parmas = new HashMap<>();
            parmas.put("content",content);
            // The request goes through APIUtil.getSearchApi() rather than getApi(), and the text
            // is sent under the key content.
            Call<AllSourceBean> call = APIUtil.getSearchApi().getSearchAll(parmas);
            call.enqueue(new Callback<AllSourceBean>() {
                @Override
                public void onResponse(Call<AllSourceBean> call, Response<AllSourceBean> response) {
                    if(response.isSuccess()){
                        // The body's toString output is logged at info level before it is passed
                        // to the view.
                        Log.i("资讯网络请求成功",response.body().toString());
                         mView.searchAllResult(response.body());
                    }else{
                        mView.showFail(mActivity.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<AllSourceBean> call, Throwable t) {
                    Log.i("资讯网络请求失败",t.toString());
                    // The exception message is shown instead of a resource string, so the text
                    // depends on the failure and may be null.
                    mView.showFail(t.getMessage());
                }
            });
        }
    }


}
