/*
 * Fetches a room's playback list and the details of one playback, then hands the results to the
 * ReplayView. These calls do no connectivity check and open no loading indicator. Every failure,
 * whether a non-2xx reply, a transport error or an unreadable body, is reported through
 * view.error() with no detail attached.
 */
package com.braremex.searchrepaircar.presenter;

import com.braremex.searchrepaircar.api.APIUtil;
import com.braremex.searchrepaircar.contracl.ReplayContract;
import com.braremex.searchrepaircar.modle.PlayModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReplayPresenter implements ReplayContract.ReplayPresenter{

    /**
     * The only collaborator; it receives both kinds of result and every error signal.
     */
    private ReplayContract.ReplayView view;

    public ReplayPresenter(ReplayContract.ReplayView  view){
        this.view =view;
    }
    /*
    * 回看列表
    * */
    @Override
    public void getFindBack(String roomId) {
        Map<String ,Object> params = new HashMap<>();
        params.put("roomId",roomId);
        Call<ResponseBody> call = APIUtil.getApi().findBack(params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccess()){
                    try {
                        // string() reads the whole body into memory; an IOException during that
                        // read is reported like any other failure.
                        view.FindBackList(response.body().string());
                    } catch (IOException e) {
                        view.error();
                    }
                }else{
                    view.error();
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                view.error();
            }
        });
    }
    /*
    *
    * 播放回看
    * */
    @Override
    public void getPlayBack(String backId) {
        Map<String ,Object> params = new HashMap<>();
        params.put("backId",backId);
        Call<PlayModel> call = APIUtil.getApi().playBack(params);
        call.enqueue(new Callback<PlayModel>() {
            @Override
            public void onResponse(Call<PlayModel> call, Response<PlayModel> response) {
                if(response.isSuccess()){
                    // The parsed PlayModel body is handed over directly, with no checks on its
                    // contents.
                    view.playBack(response.body());
                }else{
                    view.error();
                }
            }
            @Override
            public void onFailure(Call<PlayModel> call, Throwable t) {
                view.error();
            }
        });
    }

}
