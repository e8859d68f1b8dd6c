/*
 * Fetches room data for a MainContracl view through Retrofit calls obtained from APIUtil.getApi().
 * Each public method builds its request, enqueues it and returns at once. The reply later reaches
 * the view through one init method on a 2xx response. A non-2xx status, a body that can't be read,
 * or a transport failure all end in view.error() instead. The two list methods hand the view the
 * raw body text, while getLookRoom hands it the LookRoomModel the converter produced.
 */
package com.braremex.searchrepaircar.presenter;

import android.text.TextUtils;

import com.braremex.searchrepaircar.api.APIUtil;
import com.braremex.searchrepaircar.application.DWApplication;
import com.braremex.searchrepaircar.contracl.MainContracl;
import com.braremex.searchrepaircar.modle.LookRoomModel;
import com.braremex.searchrepaircar.util.Constant;
import com.braremex.searchrepaircar.util.SharedPreferencesUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainPresenter implements MainContracl.Presenter {

    private MainContracl.View view;

    public MainPresenter(MainContracl.View view){
        this.view = view;
    }

    @Override
    public void getRoomLookList(String stu) {
        Call<ResponseBody> call;
        // The stored LOGIN_USER value picks the endpoint: when it equals "1" the unfiltered room
        // look list is fetched and stu is ignored. Any other stored value sends stu as stuId, and
        // TextUtils.equals treats a null one as unequal.
        if(TextUtils.equals("1", SharedPreferencesUtils.getInstance().getString(Constant.LOGIN_USER))){
            call = APIUtil.getApi().getFindRoomLookList();
        }else{
            Map<String, Object> params = new HashMap<>();
            params.put("stuId", stu);
            call = APIUtil.getApi().getFindRoomLookListStu(params);
        }
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccess()){
                    try {
                        // string() reads the whole body into one String; an IOException while
                        // reading is reported the same way as an HTTP error status.
                        view.initFindRoomLookList(response.body().string());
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

    @Override
    public void getRoomList() {
        Map<String, Object> params = new HashMap<>();
        // The teacher id is parsed to an int before any request is built, so a non-numeric id
        // throws NumberFormatException out of this method and the view gets no callback at all.
        params.put("teacId", Integer.parseInt(DWApplication.getInstance().getTeacModel().getTeac_id()));
        Call<ResponseBody> call = APIUtil.getApi().getFindRoomList(params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccess()){
                    try {
                        view.initFindRoomList(response.body().string());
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

    @Override
    public void getLookRoom(String roomId) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        Call<LookRoomModel> call = APIUtil.getApi().lookRoom(params);
        call.enqueue(new Callback<LookRoomModel>() {
            @Override
            public void onResponse(Call<LookRoomModel> call, Response<LookRoomModel> response) {
                if(response.isSuccess()){
                    // The converter has already turned the body into a LookRoomModel, so the view
                    // receives it without any further reading or parsing here.
                    view.initLookRoom(response.body());
                }else{
                    view.error();
                }
            }
            @Override
            public void onFailure(Call<LookRoomModel> call, Throwable t) {
                view.error();
            }
        });
    }

}
