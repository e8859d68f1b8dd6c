/*
 * Presenter for the course screens, sitting between a CourseContract.View and the HTTP API. Every
 * public method first asks NetUtils whether the device is connected; if it isn't, it shows the
 * network_error string and sends no request. Otherwise it builds the arguments (plain values or a
 * params map), enqueues a call through APIUtil.getApi() and routes the outcome back to the View: a
 * success body goes to a method-specific View callback, a non-success HTTP response shows
 * json_error, and a transport failure shows http_longtime. Most methods wrap the call in
 * showLoading and dismissLoading; courseCollection and bfCourseSelectRoomIdByCSId do neither. The
 * Activity is used only for the connectivity check and for resource strings.
 */
package com.braremex.searchrepaircar.presenter;

import android.app.Activity;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.api.APIUtil;
import com.braremex.searchrepaircar.application.DWApplication;
import com.braremex.searchrepaircar.contracl.CourseContract;
import com.braremex.searchrepaircar.entity.CourseDirectorEntity;
import com.braremex.searchrepaircar.entity.CourseEntity;
import com.braremex.searchrepaircar.entity.CurrEavlEntity;
import com.braremex.searchrepaircar.modle.CurrDetailsModel;
import com.braremex.searchrepaircar.util.NetUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * 课程模块
 */

public class CoursePresenter implements CourseContract.Presenter {
    /**
     * 课程V
     */
    private CourseContract.View mView;
    /**
     *  Activity
     */
    private Activity mActivity;

    /**
     * Both references are kept for the presenter's lifetime and every method dereferences them, so
     * a null argument would fail on the first request.
     */
    public CoursePresenter(Activity mActivity, CourseContract.View mView) {
        this.mActivity = mActivity;
        this.mView = mView;
    }

    //获取课程列表
    @Override
    public void getCourseList(int coid, int cKey, int startPage) {
        // The offline branch makes no request and shows no spinner, so showFail is the View's only
        // signal in that case.
        if (!NetUtils.getNetUtilsIntance().isConnected(mActivity)) {
            mView.showFail(mActivity.getResources().getString(R.string.network_error));
        } else {
            mView.showLoading();
            // coid, cKey and startPage go straight through as API arguments; the presenter keeps
            // no paging state, so the caller must track which page to ask for next.
            Call<CourseEntity> call = APIUtil.getApi().getCourseList(coid, cKey, startPage);
            call.enqueue(new Callback<CourseEntity>() {
                @Override
                public void onResponse(Call<CourseEntity> call, Response<CourseEntity> response) {
                    // Loading is dismissed before the branch, so the spinner closes both on
                    // success and on an HTTP error.
                    mView.dismissLoading();
                    // In Retrofit a non-2xx status still arrives in onResponse rather than
                    // onFailure, which is why it is handled here and shown as json_error.
                    if (response.isSuccess()) {
                        mView.showCourseList(response.body());
                    } else {
                        mView.showFail(mActivity.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<CourseEntity> call, Throwable t) {
                    mView.dismissLoading();
                    // onFailure is reached when the request could not complete, for example a
                    // timeout or a lost connection; it is reported as http_longtime, after the
                    // spinner is dismissed.
                    mView.showFail(mActivity.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }

    //获取系列课程详情
    @Override
    public void getSeriesData(int ciid, int ckey) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mActivity)) {
            mView.showFail(mActivity.getResources().getString(R.string.network_error));
        } else {
            mView.showLoading();
            // The keys are sent exactly as spelled here ("ciid", "uid", "ckey"). Their case
            // differs from the "cIid"/"uId" keys used by courseCollection and courseName, so match
            // the server's spelling when editing.
            Map<String, Object> params = new HashMap<>();
            params.put("ciid", ciid);
            // The uid comes from the user info held by DWApplication, not from a parameter, so the
            // request reflects whichever user is stored there when it is made.
            params.put("uid", DWApplication.getInstance().getUserInfo().getuId());
            params.put("ckey", ckey);

            Call<CurrDetailsModel> call = APIUtil.getApi().getSeriesData(params);
            call.enqueue(new Callback<CurrDetailsModel>() {
                @Override
                public void onResponse(Call<CurrDetailsModel> call, Response<CurrDetailsModel> response) {
                    mView.dismissLoading();
                    if (response.isSuccess()) {
                        // The typed CurrDetailsModel body is handed over as is; the View decides
                        // what to do with its contents.
                        mView.seriesDataResult(response.body());
                    } else {
                        mView.showFail(mActivity.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<CurrDetailsModel> call, Throwable t) {
                    mView.dismissLoading();
                    mView.showFail(mActivity.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }

    //课程收藏，收藏解收藏
    @Override
    public void courseCollection(int clid, int uId, int collectedState) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mActivity)) {
            mView.showFail(mActivity.getResources().getString(R.string.network_error));
        } else {
            // No spinner is shown for this request, which is why neither callback below dismisses
            // one.
            Map<String, Object> params = new HashMap<>();
            params.put("cIid", clid);
            params.put("uId", uId);
            params.put("collectedState", collectedState);
            // cistate is sent as the constant 1, while collectedState is passed through unchanged
            // from the caller.
            params.put("cistate", 1);
            Call<ResponseBody> call = APIUtil.getApi().courseCollection(params);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccess()) {
                        try {
                            // The raw body is handed to the View as a string for it to parse; an
                            // IOException while reading it is shown as a failure.
                            mView.courseCollectionResult(response.body().string());
                        } catch (IOException e) {
                            mView.showFail(mActivity.getResources().getString(R.string.json_error));
                        }
                    } else {
                        mView.showFail(mActivity.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A transport failure shows http_longtime; there is no loading state to undo
                    // here.
                    mView.showFail(mActivity.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }

    //点赞解除赞
    @Override
    public void courseName(int cIid, int uId, final int States, int rcstate) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mActivity)) {
            mView.showFail(mActivity.getResources().getString(R.string.network_error));
        } else {
            mView.showLoading();
            Map<String, Object> params = new HashMap<>();
            params.put("cIid", cIid);
            params.put("uId", uId);
            // The States argument is sent under the key "buyStates", and rcstate under its own
            // name.
            params.put("buyStates", States);
            params.put("rcstate", rcstate);

            Call<ResponseBody> call = APIUtil.getApi().courseName(params);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    mView.dismissLoading();
                    if (response.isSuccess()) {
                        try {
                            // string() reads the whole body stream once; the View receives raw
                            // text and parses it itself.
                            mView.courseNameResult(response.body().string());
                        } catch (IOException e) {
                            mView.showFail(mActivity.getResources().getString(R.string.json_error));
                        }
                    } else {
                        mView.showFail(mActivity.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mView.dismissLoading();
                    // The spinner opened at the start is closed here too, so it never stays up
                    // after a failed request.
                    mView.showFail(mActivity.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }

    /**
     * 课程评论
     *
     * @param ciid
     * @param uId
     * @param ceeval
     */
    @Override
    public void CommentOrReply(int ciid, int uId, String ceeval) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mActivity)) {
            mView.showFail(mActivity.getResources().getString(R.string.network_error));
        } else {
            mView.showLoading();

            // The user id passed to the API is read from DWApplication, and the trailing 1 is a
            // fixed argument sent with every comment.
            Call<CurrEavlEntity> userCall = APIUtil.getApi().CommentOrReply(
                    DWApplication.getInstance().getUserInfo().getuId(),
                    ciid, ceeval, 1);

            userCall.enqueue(new Callback<CurrEavlEntity>() {
                @Override
                public void onResponse(Call<CurrEavlEntity> call, Response<CurrEavlEntity> response) {
                    mView.dismissLoading();
                    if (response.isSuccess()) {
                        // The parsed CurrEavlEntity goes to the View, which handles whatever
                        // result the server reports inside it.
                        mView.commentOrReplyResult(response.body());
                    } else {
                        mView.showFail(mActivity.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<CurrEavlEntity> call, Throwable t) {
                    mView.dismissLoading();
                    mView.showFail(mActivity.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }

    /**
     * 课程目录
     *
     * @param cSId
     */
    @Override
    public void bfCourseDirectorySelect(int cSId) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mActivity)) {
            mView.showFail(mActivity.getResources().getString(R.string.network_error));
        } else {
            mView.showLoading();
            // cSId is the only input, and a successful reply is handed as a typed
            // CourseDirectorEntity to the View method of the same name.
            Call<CourseDirectorEntity> call = APIUtil.getApi().bfCourseDirectorySelect(cSId);
            call.enqueue(new Callback<CourseDirectorEntity>() {
                @Override
                public void onResponse(Call<CourseDirectorEntity> call, Response<CourseDirectorEntity> response) {
                    mView.dismissLoading();
                    if (response.isSuccess()) {
                        mView.bfCourseDirectorySelect(response.body());
                    } else {
                        mView.showFail(mActivity.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<CourseDirectorEntity> call, Throwable t) {
                    mView.dismissLoading();
                    mView.showFail(mActivity.getResources().getString(R.string.http_longtime));

                }
            });
        }
    }

    /**
     * 课程明细收藏
     *
     * @param ciid
     * @param cistate
     */
    @Override
    public void bfCourseCollectSelectList(int ciid, int cistate) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mActivity)) {
            mView.showFail(mActivity.getResources().getString(R.string.network_error));
        } else {
            mView.showLoading();

            Call<ResponseBody> userCall = APIUtil.getApi().bfCourseCollectSelectList(ciid, 1);
            userCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    mView.dismissLoading();
                    if (response.isSuccess()) {
                        try {
                            // Reading the body can throw IOException; that case is shown as a
                            // failure after the spinner is already dismissed.
                            mView.bfCourseCollectSelectListResult(response.body().string());
                        } catch (IOException e) {
                            mView.showFail(mActivity.getResources().getString(R.string.json_error));
                        }
                    } else {
                        // An HTTP error and an unreadable body both end in the same json_error
                        // message, so the View can't tell them apart.
                        mView.showFail(mActivity.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mView.dismissLoading();
                    mView.showFail(mActivity.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }

    /**
     * 加入答疑
     *
     * @param cSId
     */
    @Override
    public void bfCourseSelectRoomIdByCSId(int cSId) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mActivity)) {
            mView.showFail(mActivity.getResources().getString(R.string.network_error));
        } else {
            // Like courseCollection, this lookup shows no spinner; the View hears back only
            // through the result callback or showFail.
            Call<ResponseBody> call = APIUtil.getApi().bfCourseSelectRoomIdByCSId(cSId);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccess()) {

                        try {
                            // string() consumes the body, so it is read once into json and then
                            // parsed.
                            String json = response.body().string();
                            JSONObject jsonObject = new JSONObject(json);
                            // A status of 1 means success, and the View gets the "roomId" field;
                            // any other status, and a reply that can't be read, is shown as a failure.
                            if (jsonObject.getInt("status") == 1) {
                                mView.bfCourseSelectRoomIdByCSIdResult(jsonObject.getString("roomId"));
                            } else {
                                // This failure message is a literal string rather than a string
                                // resource like the other failures.
                                mView.showFail("请求失败");
                            }
                        } catch (IOException | JSONException e) {
                            // A missing "status" or "roomId" key makes getInt or getString throw
                            // JSONException, so it lands here just like malformed JSON.
                            mView.showFail(mActivity.getResources().getString(R.string.json_error));
                        }
                    } else {
                        mView.showFail(mActivity.getResources().getString(R.string.json_error));

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mView.showFail(mActivity.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }
}
