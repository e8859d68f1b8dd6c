/*
 * Carries the forum-post screen's actions to the server through Retrofit and passes each result to
 * the PostView given at construction. These actions are listing posts, listing a post's comments,
 * liking or collecting a post, counting a view, liking a comment, commenting or replying, and
 * publishing a post. Unlike the news presenter, the user id comes in as a parameter. Each method
 * except PostPNumInsert checks connectivity first and shows network_error when offline. Methods
 * that open the loading indicator close it in both callbacks. Non-2xx replies show json_error and
 * transport or conversion failures show http_longtime.
 */
package com.braremex.searchrepaircar.presenter;

import android.app.Activity;
import android.util.Log;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.api.APIUtil;
import com.braremex.searchrepaircar.contracl.PostSelectContract;
import com.braremex.searchrepaircar.entity.CommentEntity;
import com.braremex.searchrepaircar.entity.PostEntity;
import com.braremex.searchrepaircar.modle.PostLikeModel;
import com.braremex.searchrepaircar.util.NetUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostPresenter implements PostSelectContract.PostPresenter{
    /**
     * Supplies the connectivity check and the resource strings for error messages.
     */
    private Activity mActivity;
    /**
     * Target for every result callback and for the loading and error display.
     */
    private PostSelectContract.PostView mView;
    public PostPresenter(Activity activity, PostSelectContract.PostView view){
        mActivity = activity;
        mView = view;
    }
    /**
     *
     * 查询贴子
     *
     * */
    @Override
    public void getPostSelect(int uId,int startPage,boolean isProg) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mActivity)) {
            mView.showFail(mActivity.getResources().getString(R.string.network_error));
        } else {
            // With isProg false no indicator is opened, yet both callbacks still call
            // dismissLoading, so the view's dismissLoading must tolerate being called when nothing
            // is showing.
            if(isProg){
                mView.showLoading();
            }
            Map<String,Object> params = new HashMap<>();
            params.put("uId",uId);
            // This endpoint uses the key pageStart, while getCommentSelectByPId uses startPage;
            // each key is sent exactly as written.
            params.put("pageStart",startPage);
            Call<PostEntity> call = APIUtil.getApi().getPostSelect(params);
            call.enqueue(new Callback<PostEntity>() {
                @Override
                public void onResponse(Call<PostEntity> call, Response<PostEntity> response) {
                    mView.dismissLoading();
                    if (response.isSuccess()) {
                        // Only the item list, read through getItmes, reaches the view; the rest of
                        // the PostEntity body is dropped.
                        mView.PostSelect(response.body().getItmes());
                    } else {
                        mView.showFail(mActivity.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<PostEntity> call, Throwable t) {
                    mView.dismissLoading();
                    mView.showFail(mActivity.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }
    /*
    *
    * 评论，按照贴子id查询评论出来
    * */
    @Override
    public void getCommentSelectByPId(int pId,int uId,int startPage) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mActivity)) {
            mView.showFail(mActivity.getResources().getString(R.string.network_error));
        } else {
            // Unlike getPostSelect, this query always opens the loading indicator.
            mView.showLoading();
            Map<String,Object> params = new HashMap<>();
            params.put("pId",pId);
            params.put("uId",uId);
            params.put("startPage",startPage);
            Call<CommentEntity> call = APIUtil.getApi().getCommentSelectByPId(params);
            call.enqueue(new Callback<CommentEntity>() {
                @Override
                public void onResponse(Call<CommentEntity> call, Response<CommentEntity> response) {
                    mView.dismissLoading();
                    if (response.isSuccess()) {
                        // One response feeds two view callbacks in a fixed order: the getwComment
                        // part first, then the getData list.
                        mView.WCommentSelectResult(response.body().getwComment());
                        mView.CommentSelectResult(response.body().getData());
                    } else {
                        mView.showFail(mActivity.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<CommentEntity> call, Throwable t) {
                    mView.dismissLoading();
                    mView.showFail(mActivity.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }



    /*
    *
    * 点赞更新
    */
    @Override
    public void PostLikeUpdate(int pId, int uId, int liked) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mActivity)) {
            mView.showFail(mActivity.getResources().getString(R.string.network_error));
        } else {
            // The liked value is sent exactly as given; the presenter does not flip it, so the
            // caller decides the new state.
            Map<String,Object> params = new HashMap<>();
            params.put("pId",pId);
            params.put("uId",uId);
            params.put("liked",liked);
            Call<PostLikeModel> call = APIUtil.getApi().PostLikeUpdate(params);
            call.enqueue(new Callback<PostLikeModel>() {
                @Override
                public void onResponse(Call<PostLikeModel> call, Response<PostLikeModel> response) {
                    if (response.isSuccess()) {
                        // The status is turned into a String by concatenation before it reaches
                        // the view, so a status of 1 becomes "1".
                        mView.PostLikeUpdateResult(""+response.body().getStatus());
                    } else {
                        mView.showFail(mActivity.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<PostLikeModel> call, Throwable t) {
                    mView.showFail(mActivity.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }
    /*
    *
    * 收藏更新
    *
    * */
    @Override
    public void PostCollectUpdate(int pId, int uId, int collected) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mActivity)) {
            mView.showFail(mActivity.getResources().getString(R.string.network_error));
        } else {
            Map<String,Object> params = new HashMap<>();
            params.put("pId",pId);
            params.put("uId",uId);
            params.put("collected",collected);
            Call<PostLikeModel> call = APIUtil.getApi().PostCollectUpdate(params);
            call.enqueue(new Callback<PostLikeModel>() {
                @Override
                public void onResponse(Call<PostLikeModel> call, Response<PostLikeModel> response) {
                    if (response.isSuccess()) {
                        // Here the status is passed unconverted, unlike PostLikeUpdateResult,
                        // which receives it as a String.
                        mView.PostCollectUpdateResult(response.body().getStatus());
                    } else {
                        mView.showFail(mActivity.getResources().getString(R.string.json_error));
                    }
                }
                @Override
                public void onFailure(Call<PostLikeModel> call, Throwable t) {
                    mView.showFail(mActivity.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }
    /*
    *
    * 浏览数
    * */
    @Override
    public void PostPNumInsert(int pId) {
        // No connectivity check precedes this request and no loading indicator is used; the
        // request is built and enqueued in every case.
        Map<String,Object> params = new HashMap<>();
        params.put("pId",pId);
        Call<ResponseBody> call = APIUtil.getApi().PostPNumInsert(params);
        call.enqueue(new Callback<ResponseBody>() {
            // Both callbacks are empty, so success or failure of the view count never reaches the
            // view.
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
    /*
    *
    * 评论点赞
    * */
    @Override
    public void PostCommentLickUpdate(int pCId, int uId,int liked) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mActivity)) {
            mView.showFail(mActivity.getResources().getString(R.string.network_error));
        } else {
            Map<String,Object> params = new HashMap<>();
            params.put("pCId",pCId);
            params.put("uId",uId);
            params.put("liked",liked);
            // The API method is named PostCommentLike and the view method
            // PostCommentLickUpdateResult; the raw status is forwarded as in PostCollectUpdate.
            Call<PostLikeModel> call = APIUtil.getApi().PostCommentLike(params);
            call.enqueue(new Callback<PostLikeModel>() {
                @Override
                public void onResponse(Call<PostLikeModel> call, Response<PostLikeModel> response) {
                    if (response.isSuccess()) {
                        mView.PostCommentLickUpdateResult(response.body().getStatus());
                    } else {
                        mView.showFail(mActivity.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<PostLikeModel> call, Throwable t) {
                    mView.showFail(mActivity.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }

    /*
    *
    * 贴子，评论或者回复
    * */
    @Override
    public void sendPostContCommentOrReply(int uId, int pId,int pCState,String pCComment) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mActivity)) {
            mView.showFail(mActivity.getResources().getString(R.string.network_error));
        } else {
            mView.showLoading();
            // The map holds the post id, user id and pCState; the comment text is passed to
            // PostContCommentOrReply as a separate argument.
            Map<String,Object> params = new HashMap<>();
            params.put("pId",pId);
            params.put("uId",uId);
            params.put("pCState",pCState);
            Call<CommentEntity> call = APIUtil.getApi().PostContCommentOrReply(params,pCComment);
            call.enqueue(new Callback<CommentEntity>() {
                @Override
                public void onResponse(Call<CommentEntity> call, Response<CommentEntity> response) {
                    mView.dismissLoading();
                    if (response.isSuccess()) {
                        mView.PostContCommentOrReplyResult(response.body());
                    } else {
                        mView.showFail(mActivity.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<CommentEntity> call, Throwable t) {
                    mView.dismissLoading();
                    mView.showFail(mActivity.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }


    /*
    *
    * 发表贴子
    * */
    @Override
    public void PostReleaseInsertResult(int uId, int  pState,
                                       String pTitle, String pCcont, final String[] photoFiles,String[] pPCont, final String pVId) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mActivity)) {
            mView.showFail(mActivity.getResources().getString(R.string.network_error));
        } else {
            // The indicator stays open during the upload until one of the callbacks dismisses it.
            mView.showLoading();
            Map<String,Object> params = new HashMap<>();
            params.put("uId",uId);
            params.put("pState",pState);
            // The video id is stored under the key pVideo; a null pVId is accepted because HashMap
            // allows null values.
            params.put("pVideo",pVId);

            // The title, content, photo file paths and the pPCont array are passed as separate
            // arguments next to the map.
            Call<PostLikeModel> call = APIUtil.getApi().bfBbsPostReleaseInsertAndroid(params,pTitle,pCcont,photoFiles,pPCont);
            call.enqueue(new Callback<PostLikeModel>() {
                @Override
                public void onResponse(Call<PostLikeModel> call, Response<PostLikeModel> response) {
                    mView.dismissLoading();
                    // The HTTP status code is logged at verbose level before the success check, so
                    // it is logged for failed replies as well.
                    Log.v("**",""+response.code());
                    if (response.isSuccess()) {
                       mView.PostReleaseInsertResult(response.body().getStatus());
                    } else {
                        mView.showFail(mActivity.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<PostLikeModel> call, Throwable t) {
                    mView.dismissLoading();
                    mView.showFail(mActivity.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }


}
