/*
 * Loads the home screen content for a NewHomeContract view: news, the course list, boutique
 * courses, the middle and bottom sections, the banner and a chat room id. Apart from
 * getNewsSelect, each method first checks connectivity with NetUtils and, when offline, calls
 * showFail with network_error and sends nothing. Otherwise it enqueues a Retrofit call and
 * returns; the callback passes either a converted entity or the raw body text to the matching view
 * method. Failures map to json_error for a non-2xx status or an unreadable body and to
 * http_longtime for a transport failure. Only getCourseFirstList shows and dismisses a loading
 * indicator.
 */
package com.braremex.searchrepaircar.presenter;

import android.content.Context;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.api.APIUtil;
import com.braremex.searchrepaircar.application.DWApplication;
import com.braremex.searchrepaircar.contracl.NewHomeContract;
import com.braremex.searchrepaircar.entity.CourseFirstEntity;
import com.braremex.searchrepaircar.entity.NewsSelectEntity;
import com.braremex.searchrepaircar.util.NetUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewHomePresenter implements NewHomeContract.Presenter {
    private NewHomeContract.View mView;
    /**
     * Used for the connectivity check before sending and again inside callbacks to look up failure
     * message strings, after the request has already returned.
     */
    private Context mContext;

    public NewHomePresenter(Context context, NewHomeContract.View view) {
        this.mContext = context;
        this.mView = view;

    }

    @Override
    public void getNewsSelect(int currentPage) {
        // The user id comes from the application-wide user info and is sent with the page number.
        // Only a 2xx reply calls back into the view; no connectivity check is made first.
        int uId = DWApplication.getInstance().getUserInfo().getuId();
        Call<NewsSelectEntity> call = APIUtil.getApi().getNewsSelect(uId, currentPage);
        call.enqueue(new Callback<NewsSelectEntity>() {
            @Override
            public void onResponse(Call<NewsSelectEntity> call, Response<NewsSelectEntity> response) {
                if (response.isSuccess()) {
                    mView.NewsSelectResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<NewsSelectEntity> call, Throwable t) {
            }
        });
    }

    // 获取首页的专业列表
    @Override
    public void getCourseFirstList() {
        if (!NetUtils.getNetUtilsIntance().isConnected(mContext)) {
            mView.showFail(mContext.getResources().getString(R.string.network_error));
        } else {
            // The loading indicator is shown only after the connectivity check passes. Both
            // callbacks dismiss it before reporting, so each indicator shown here is dismissed
            // once when the call completes, whatever the outcome.
            mView.showLoading();
            Call<CourseFirstEntity> call = APIUtil.getApi().getCourseFirstList();
            call.enqueue(new Callback<CourseFirstEntity>() {
                @Override
                public void onResponse(Call<CourseFirstEntity> call, Response<CourseFirstEntity> response) {
                    mView.dismissLoading();
                    if (response.isSuccess()) {
                        // The body arrives already converted to a CourseFirstEntity, unlike the
                        // raw-text replies of the other home sections.
                        mView.CourseFirstListResult(response.body());
                    } else {
                        mView.showFail(mContext.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<CourseFirstEntity> call, Throwable t) {
                    mView.dismissLoading();
                    mView.showFail(mContext.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }

    /**
     * 获取精品课程
     */
    @Override
    public void getBoutiqueCourse() {
        if (!NetUtils.getNetUtilsIntance().isConnected(mContext)) {
            mView.showFail(mContext.getResources().getString(R.string.network_error));
        } else {
            // The boutique list arrives as raw text; parsing it is left to BoutiqueCourseResult in
            // the view.
            Call<ResponseBody> call = APIUtil.getApi().getBoutiqueCourse();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccess()) {
                        try {
                            mView.BoutiqueCourseResult(response.body().string());
                        } catch (IOException e) {
                            mView.showFail(mContext.getResources().getString(R.string.json_error));
                        }
                    } else {
                        mView.showFail(mContext.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mView.showFail(mContext.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }

    @Override
    public void findHomeMiddle() {
        if (!NetUtils.getNetUtilsIntance().isConnected(mContext)) {
            mView.showFail(mContext.getResources().getString(R.string.network_error));
        } else {
            // Same flow as getBoutiqueCourse: the raw body text goes to HomeMiddleResult, and
            // errors map to json_error or http_longtime.
            Call<ResponseBody> call = APIUtil.getApi().findHomeMiddle();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccess()) {
                        try {
                            mView.HomeMiddleResult(response.body().string());
                        } catch (IOException e) {
                            mView.showFail(mContext.getResources().getString(R.string.json_error));
                        }
                    } else {
                        mView.showFail(mContext.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mView.showFail(mContext.getResources().getString(R.string.http_longtime));
                }
            });

        }
    }

    @Override
    public void findHomeBottom() {
        if (!NetUtils.getNetUtilsIntance().isConnected(mContext)) {
            mView.showFail(mContext.getResources().getString(R.string.network_error));
        } else {
            // Same flow again, for the bottom section delivered to HomeBottomResult.
            Call<ResponseBody> call = APIUtil.getApi().findHomeBottom();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccess()) {
                        try {
                            mView.HomeBottomResult(response.body().string());
                        } catch (IOException e) {
                            mView.showFail(mContext.getResources().getString(R.string.json_error));
                        }
                    } else {
                        mView.showFail(mContext.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mView.showFail(mContext.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }

    //  轮播图
    @Override
    public void finHomeBanner() {
        if (!NetUtils.getNetUtilsIntance().isConnected(mContext)) {
            mView.showFail(mContext.getResources().getString(R.string.network_error));
        } else {
            // The banner data is delivered as raw text to HomeBannerResult; only the API method
            // name differs from the section calls above.
            Call<ResponseBody> call = APIUtil.getApi().findHomeBanner();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccess()) {
                        try {
                            mView.HomeBannerResult(response.body().string());
                        } catch (IOException e) {
                            mView.showFail(mContext.getResources().getString(R.string.json_error));
                        }
                    } else {
                        mView.showFail(mContext.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mView.showFail(mContext.getResources().getString(R.string.http_longtime));
                }
            });
        }
    }



    // 获取聊天室房间号
    @Override
    public void bfCourseSelectRoomIdByCSId(int csId) {
        if (!NetUtils.getNetUtilsIntance().isConnected(mContext)) {
            mView.showFail(mContext.getResources().getString(R.string.network_error));
        } else {
            // csId goes straight into the API call. Unlike the other home requests, this reply is
            // parsed here and only the extracted room id reaches the view.
            Call<ResponseBody> call = APIUtil.getApi().bfCourseSelectRoomIdByCSId(csId);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccess()) {
                        try {
                            String result = response.body().string();

                            // Worked example: a body {"status":1,"roomId":"42"} gives the view
                            // "42". A body {"status":0} shows the literal text "请求失败" rather than
                            // a resource string. Non-JSON text throws JSONException and shows
                            // json_error.
                            JSONObject resultJSONObject = new JSONObject(result);
                            // A reply without a numeric "status", or that can't be read, is shown
                            // as a failure, like any status other than 1.
                            if(resultJSONObject.getInt("status") == 1) {
                                // getString also accepts a numeric roomId and returns its text
                                // form. A missing roomId throws JSONException and ends in
                                // json_error.
                                mView.bfCourseSelectRoomIdByCSIdResult(resultJSONObject.getString("roomId"));
                            }else{
                                mView.showFail("请求失败");
                            }


                        } catch (IOException | JSONException e) {
                            // Read failures and malformed JSON both land on json_error, the same
                            // message used for a non-2xx status.
                            mView.showFail(mContext.getResources().getString(R.string.json_error));
                        }
                    } else {
                        mView.showFail(mContext.getResources().getString(R.string.json_error));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A transport failure reports http_longtime.
                    mView.showFail(mContext.getResources().getString(R.string.http_longtime));
                }
            });
        }

    }

}
