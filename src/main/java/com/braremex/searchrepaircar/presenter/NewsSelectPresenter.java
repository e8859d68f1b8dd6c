/*
 * Turns the news screen's actions into asynchronous Retrofit calls and reports each outcome back
 * to the view passed to the constructor. These actions are loading a page of comments, liking or
 * collecting an item, posting a comment or reply, liking a comment and counting a view. Each
 * public method first asks NetUtils whether the device is connected. When it is offline,
 * bfNewsViewsInsert does nothing and every other method shows network_error without sending. The
 * user id is read from the DWApplication singleton at call time, so getUserInfo must return a user
 * before any call except bfNewsViewsInsert. Non-2xx replies map to json_error and transport
 * failures to http_longtime.
 */
package com.braremex.searchrepaircar.presenter;

import android.content.Context;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.api.APIUtil;
import com.braremex.searchrepaircar.application.DWApplication;
import com.braremex.searchrepaircar.contracl.NewsSelectContract;
import com.braremex.searchrepaircar.entity.NewsCommentEntity;
import com.braremex.searchrepaircar.modle.PostLikeModel;
import com.braremex.searchrepaircar.util.NetUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsSelectPresenter implements NewsSelectContract.NewsSelectPresenter{

    /**
     * Used only for the connectivity check and for loading the error strings shown to the user.
     */
    private Context mContext;
    /**
     * Receives every result and error message; the presenter keeps it for its whole lifetime.
     */
    private NewsSelectContract.NewsSelectContractView mView;
    public NewsSelectPresenter(Context context,NewsSelectContract.NewsSelectContractView view){
        mContext = context;
        this.mView=view;
    }

    /*
     * 资讯评论，查询
     * */
    @Override
    public void getNewsCommentSelect(int nId, String startPage) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mContext)) {
            mView.showFail(mContext.getResources().getString(R.string.network_error));
        } else {
            // The loading indicator opened here is closed in both onResponse and onFailure, so it
            // goes away whichever way the call ends.
            mView.showLoading();
            // startPage is passed through unchanged as a String, and the user id comes from the
            // application singleton rather than from a parameter.
            Call<NewsCommentEntity> call = APIUtil.getApi().NewsCommentSelect(DWApplication.getInstance().getUserInfo().getuId(),nId, startPage);
            // enqueue returns at once; the result arrives later in exactly one of the two
            // callbacks below.
            call.enqueue(new Callback<NewsCommentEntity>() {
                @Override
                public void onResponse(Call<NewsCommentEntity> call, Response<NewsCommentEntity> response) {
                    mView.dismissLoading();
                    // isSuccess is true only for 2xx status codes, so a 404 or 500 skips the body
                    // and shows json_error instead.
                    if (response.isSuccess()) {
                        mView.NewsCommentSelectResult(response.body());
                    } else {
                        mView.showFail(mContext.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<NewsCommentEntity> call, Throwable t) {
                    mView.dismissLoading();
                    // Retrofit routes both transport errors and failed body conversion here, and
                    // both show the same http_longtime message.
                    mView.showFail(mContext.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }

    /*
    *
    * 资讯点赞
    * */
    @Override
    public void bfNewsLikedState(int nId, int liked) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mContext)) {
            mView.showFail(mContext.getResources().getString(R.string.network_error));
        } else {
            // Like toggles show no loading indicator, so these callbacks do not call
            // dismissLoading.
            Call<PostLikeModel> call = APIUtil.getApi().bfNewsLikedState(DWApplication.getInstance().getUserInfo().getuId(),nId, liked);
            call.enqueue(new Callback<PostLikeModel>() {
                @Override
                public void onResponse(Call<PostLikeModel> call, Response<PostLikeModel> response) {
                    if (response.isSuccess()) {
                        // The whole PostLikeModel body goes to the view, whereas the collect and
                        // comment-like results pass only the status.
                        mView.NewsLikedStateResult(response.body());
                    } else {
                        mView.showFail(mContext.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<PostLikeModel> call, Throwable t) {
                    mView.showFail(mContext.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }
    /*
    *
    * 收藏
    *
    * */
    @Override
    public void bfNewsCollectState(int nId, int colled) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mContext)) {
            mView.showFail(mContext.getResources().getString(R.string.network_error));
        } else {
            Call<PostLikeModel> call = APIUtil.getApi().bfNewsCollectState(DWApplication.getInstance().getUserInfo().getuId(),nId, colled);
            call.enqueue(new Callback<PostLikeModel>() {
                @Override
                public void onResponse(Call<PostLikeModel> call, Response<PostLikeModel> response) {
                    if (response.isSuccess()) {
                        // Concatenating with "" turns the status into a String whatever its type,
                        // so a status of 1 reaches the view as "1".
                        mView.NewsCollectStateResult("" + response.body().getStatus());
                    } else {
                        mView.showFail(mContext.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<PostLikeModel> call, Throwable t) {
                    mView.showFail(mContext.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }


    /*
    * 资讯  评论或者回复
    *
    * */
    @Override
    public void NewsCommentOrReply(int nId, int nCState, String nCComment) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mContext)) {
            mView.showFail(mContext.getResources().getString(R.string.network_error));
        } else {
            mView.showLoading();
            // The map carries the news id, user id and nCState; the comment text is passed to
            // NewsCommentOrReply as a separate argument.
            Map<String, Object> params = new HashMap<>();
            params.put("nId", nId);
            params.put("uId", DWApplication.getInstance().getUserInfo().getuId());
            params.put("nCState", nCState);

            Call<NewsCommentEntity> call = APIUtil.getApi().NewsCommentOrReply(params, nCComment);
            call.enqueue(new Callback<NewsCommentEntity>() {
                @Override
                public void onResponse(Call<NewsCommentEntity> call, Response<NewsCommentEntity> response) {
                    mView.dismissLoading();
                    if (response.isSuccess()) {
                        mView.NewsCommentOrReplyResult(response.body());
                    } else {
                        mView.showFail(mContext.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<NewsCommentEntity> call, Throwable t) {
                    mView.dismissLoading();
                    mView.showFail(mContext.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }
    /*
* 评论点赞
*
* */
    @Override
    public void NewsCommentLikedState(int nCid, int liked) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mContext)) {
            mView.showFail(mContext.getResources().getString(R.string.network_error));
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("nCId",nCid);
            params.put("uId", DWApplication.getInstance().getUserInfo().getuId());
            params.put("liked", liked);
            Call<PostLikeModel> call = APIUtil.getApi().NewsCommentLikedState(params);
            call.enqueue(new Callback<PostLikeModel>() {
                @Override
                public void onResponse(Call<PostLikeModel> call, Response<PostLikeModel> response) {
                    if (response.isSuccess()) {
                        // The status is converted to a String by concatenation, as in
                        // bfNewsCollectState.
                        mView.NewsCommentLikedState("" + response.body().getStatus());
                    } else {
                        mView.showFail(mContext.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<PostLikeModel> call, Throwable t) {
                    mView.showFail(mContext.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }

    /*
    *
    * 资讯浏览
    * */
    @Override
    public void bfNewsViewsInsert(int nId) {
        // The condition is inverted compared with the other methods: when offline this method
        // returns silently and shows no message.
        if (NetUtils.getNetUtilsIntance().isConnected(mContext)) {
            Call<ResponseBody> call = APIUtil.getApi().bfNewsViewsInsert(nId);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Neither callback touches the view, so the outcome of the view-count request
                    // is never reported.
                    if (response.isSuccess()) {

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });
        }
    }
}
