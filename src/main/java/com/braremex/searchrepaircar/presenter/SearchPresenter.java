/*
 * Runs a keyword search for courses. After a connectivity check it shows loading, enqueues the
 * request through the main API and passes the entity's getListLike value to the view. Both
 * callbacks dismiss loading before they report, so every request that starts also ends the loading
 * state.
 */
package com.braremex.searchrepaircar.presenter;

import android.content.Context;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.api.APIUtil;
import com.braremex.searchrepaircar.contracl.SearchContract;
import com.braremex.searchrepaircar.entity.SearchCurrEntity;
import com.braremex.searchrepaircar.util.NetUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchPresenter implements SearchContract.SearchPersenter {

    /**
     * Used only for resource strings and the connectivity check.
     */
    Context mContext;
    SearchContract.SearchView mView;

    public SearchPresenter(Context mContext, SearchContract.SearchView mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void searchCurr(String ctitile) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mContext)) {
            mView.showFail(mContext.getResources().getString(R.string.network_error));
        }else {
            mView.showLoading();
            // The search term goes to the API as given, with no trimming or empty check here.
            Call<SearchCurrEntity> call=APIUtil.getApi().searchCurr(ctitile);
            call.enqueue(new Callback<SearchCurrEntity>() {
                @Override
                public void onResponse(Call<SearchCurrEntity> call, Response<SearchCurrEntity> response) {
                    // Loading is dismissed before the status is checked, so an error reply still
                    // clears it.
                    mView.dismissLoading();
                    if (response.isSuccess()){
                        mView.searchCurrResult(response.body().getListLike());
                    }else {
                        mView.showFail(mContext.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<SearchCurrEntity> call, Throwable t) {
                    mView.dismissLoading();
                    // Any transport failure, not only a timeout, is reported with the
                    // http_longtime string.
                    mView.showFail(mContext.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }
}
