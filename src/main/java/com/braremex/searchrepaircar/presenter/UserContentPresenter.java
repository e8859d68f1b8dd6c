/*
 * Loads a user's content lists and reports each one to a single shared view: collected forum
 * posts, their own posts, course records, collected courses and collected news. All five methods
 * follow the same sequence of a connectivity check, showLoading, an asynchronous Retrofit call,
 * then dismissLoading before either a result or a failure message. Three methods read the user id
 * from the application-wide user info instead of taking it as an argument, so that info must be
 * present before they are called. Page values are strings and are forwarded untouched.
 */
package com.braremex.searchrepaircar.presenter;

import android.content.Context;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.api.APIUtil;
import com.braremex.searchrepaircar.application.DWApplication;
import com.braremex.searchrepaircar.contracl.UserContentContract;
import com.braremex.searchrepaircar.entity.MyCollCurrEntity;
import com.braremex.searchrepaircar.entity.MyCurrEntity;
import com.braremex.searchrepaircar.entity.NewsSelectEntity;
import com.braremex.searchrepaircar.entity.PostEntity;
import com.braremex.searchrepaircar.util.NetUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserContentPresenter implements UserContentContract.CollectionPresenter {

    /**
     * Used only for resource strings and the connectivity check.
     */
    private Context mContext;
    private UserContentContract.CollectionView mView;

    public UserContentPresenter(Context context, UserContentContract.CollectionView view) {
        mContext = context;
        mView = view;
    }


    /**
     * Fetches the posts that the given user id has collected, for one page. Here the id comes from
     * the caller, unlike the course and news methods below.
     */
    @Override
    public void getBbsPostSelectCollectByUId(int uId, String page) {
        // When offline, nothing is enqueued and loading is never shown, so there is nothing to
        // dismiss.
        if (!NetUtils.getNetUtilsIntance().isConnected(mContext)) {
            mView.showFail(mContext.getResources().getString(R.string.network_error));
        } else {
            mView.showLoading();
            Call<PostEntity> call = APIUtil.getApi().BbsPostSelectCollectByUId(uId, page);
            call.enqueue(new Callback<PostEntity>() {
                @Override
                public void onResponse(Call<PostEntity> call, Response<PostEntity> response) {
                    // Loading is dismissed first on every response, so the view is not left
                    // waiting even when the status is an error.
                    mView.dismissLoading();
                    if (response.isSuccess()) {
                        // The whole entity is passed on rather than one field of it.
                        mView.BbsPostSelectCollectByUIdResult(response.body());
                    } else {
                        mView.showFail(mContext.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<PostEntity> call, Throwable t) {
                    mView.dismissLoading();
                    // Every transport failure, including refused connections, maps to the
                    // http_longtime string.
                    mView.showFail(mContext.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }

    /**
     * Same flow as the method above but for the posts the user wrote. It uses the same PostEntity
     * type and the same failure strings.
     */
    @Override
    public void getUserPostSelectByUId(int uId, String page) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mContext)) {
            mView.showFail(mContext.getResources().getString(R.string.network_error));
        } else {
            mView.showLoading();
            Call<PostEntity> call = APIUtil.getApi().UserPostSelectByUId(uId, page);
            call.enqueue(new Callback<PostEntity>() {
                @Override
                public void onResponse(Call<PostEntity> call, Response<PostEntity> response) {
                    mView.dismissLoading();
                    if (response.isSuccess()) {
                        mView.UserPostSelectByUIdResult(response.body());
                    } else {
                        mView.showFail(mContext.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<PostEntity> call, Throwable t) {
                    mView.dismissLoading();
                    mView.showFail(mContext.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }

    /**
     * Takes no arguments. The user id is read from the stored user info when the call is built, so
     * that info must already be set.
     */
    @Override
    public void CourseRecgSelectByUId() {
        if (!NetUtils.getNetUtilsIntance().isConnected(mContext)) {
            mView.showFail(mContext.getResources().getString(R.string.network_error));
        } else {
            mView.showLoading();
            Call<MyCurrEntity> call = APIUtil.getApi().CourseRecgSelectByUId(DWApplication.getInstance().getUserInfo().getuId());
            call.enqueue(new Callback<MyCurrEntity>() {
                @Override
                public void onResponse(Call<MyCurrEntity> call, Response<MyCurrEntity> response) {
                    mView.dismissLoading();
                    if (response.isSuccess()) {
                        // Unlike the other methods in this class, only the entity's getData value
                        // is handed to the view.
                        mView.CourseRecgSelectByUIdResult(response.body().getData());
                    } else {
                        mView.showFail(mContext.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<MyCurrEntity> call, Throwable t) {
                    mView.dismissLoading();
                    mView.showFail(mContext.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }

    /**
     * Loads the stored user's collected courses, one page per call.
     */
    @Override
    public void getbfCourseCollectSelectByUId(String page) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mContext)) {
            mView.showFail(mContext.getResources().getString(R.string.network_error));
        } else {
            mView.showLoading();
            // The id is looked up again on every call, so a change to the stored user info takes
            // effect on the next request.
            Call<MyCollCurrEntity> call = APIUtil.getApi().bfCourseCollectSelectByUId(
                    DWApplication.getInstance().getUserInfo().getuId(), page);
            call.enqueue(new Callback<MyCollCurrEntity>() {
                @Override
                public void onResponse(Call<MyCollCurrEntity> call, Response<MyCollCurrEntity> response) {
                    mView.dismissLoading();
                    if (response.isSuccess()) {
                        mView.bfCourseCollectSelectByUIdResult(response.body());
                    } else {
                        mView.showFail(mContext.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<MyCollCurrEntity> call, Throwable t) {
                    mView.dismissLoading();
                    mView.showFail(mContext.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }

    /**
     * Collected news follows the same pattern. If it is called again before the first reply
     * returns, loading is shown again and each reply reaches the view when it arrives.
     */
    @Override
    public void getbfNewsCollectSelectByUId(String page) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mContext)) {
            mView.showFail(mContext.getResources().getString(R.string.network_error));
        } else {
            mView.showLoading();
            Call<NewsSelectEntity> call = APIUtil.getApi().bfNewsCollectSelectByUId(
                    DWApplication.getInstance().getUserInfo().getuId(), page);
            call.enqueue(new Callback<NewsSelectEntity>() {
                @Override
                public void onResponse(Call<NewsSelectEntity> call, Response<NewsSelectEntity> response) {
                    mView.dismissLoading();
                    if (response.isSuccess()) {
                        mView.bfNewsCollectSelectByUIdResult(response.body());
                    } else {
                        mView.showFail(mContext.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<NewsSelectEntity> call, Throwable t) {
                    mView.dismissLoading();
                    mView.showFail(mContext.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }
}
