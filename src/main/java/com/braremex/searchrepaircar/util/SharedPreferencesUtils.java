/*
 * Wraps one SharedPreferences file as a lazily created singleton for storing and clearing login
 * data and simple settings. Callers must get the instance and call init with a Context before any
 * read or write, because every other method goes through the static mPres and throws a
 * NullPointerException until it is set. The put methods for teacher, student and repair-user
 * models each write several keys through one editor, and clearLogout later overwrites the user
 * keys with zero or blank values.
 */
package com.braremex.searchrepaircar.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.braremex.searchrepaircar.modle.StudentModel;
import com.braremex.searchrepaircar.modle.TeacherTModel;
import com.braremex.searchrepaircar.modle.UserInfoModel;

/**
 * 保存模型数据和设置数据
 * */
public class SharedPreferencesUtils {

    private static final String SP_NAME = "CC_PUSH_DEMO";

    private static SharedPreferencesUtils mInstance;
    /**
     * Static, so it is shared by every instance and persists across getInstance calls; each init
     * call replaces it.
     */
    private static SharedPreferences mPres;

    /**
     * Opens the file named by Constant.SHARE_KEY_NAME in private mode, so calling it again with
     * another context opens the same file.
     */
    public void init(Context context) {
        mPres = context.getSharedPreferences(Constant.SHARE_KEY_NAME, Context.MODE_PRIVATE);
    }

    //清除所有数据
    public void clear() {
        SharedPreferences.Editor editor = mPres.edit();
        editor.clear();
        // apply updates memory at once and writes to disk in the background, so the call returns
        // before the file is saved.
        editor.apply();
    }

    public static SharedPreferencesUtils getInstance() {
        if (mInstance == null) {
            mInstance = new SharedPreferencesUtils();
        }
        return mInstance;
    }

    //删除单独的数据
    public void remove(String key) {
        Log.e("sjl_", "传过来的Key为" + key);
        SharedPreferences.Editor editor = mPres.edit();
        editor.remove(key);
        // commit, unlike apply in the other writers, blocks until the file is written.
        editor.commit();
    }

    //获取模型
    public String getString(String strKey) {
        return mPres.getString(strKey, Constant.FIRST);
    }

    public int getInt(String key) {
        return mPres.getInt(key, 0);
    }

    /**
     * Boxes the stored long; a missing key yields 0, never null.
     */
    public Long getLong(String key) {
        return mPres.getLong(key, 0);
    }

    //保存模型
    public void putString(String strKey, String strData) {
        Log.e("sjl_","保存的key和value为："+strKey+","+strData);
        SharedPreferences.Editor editor = mPres.edit();
        editor.putString(strKey, strData);
        editor.apply();
    }

    public void putTeacModel(TeacherTModel teacherTModel){
        SharedPreferences.Editor editor = mPres.edit();
        // All five keys go through one editor and one apply, so they are saved together.
        editor.putString(Constant.LOGIN_USER,"1");
        editor.putString(Constant.TEAC_ID,teacherTModel.getTeac_id());
        editor.putString(Constant.TEAC_NAME,teacherTModel.getTeac_name());
        editor.putString(Constant.TEAC_PWD,teacherTModel.getTeac_password());
        editor.putString(Constant.TEAC_KEY,teacherTModel.getTeac_key());
        editor.apply();
    }

    public void putStuModel(StudentModel studentModel){
        SharedPreferences.Editor editor = mPres.edit();
        editor.putString(Constant.LOGIN_USER,"2");
        editor.putString(Constant.STU_ID,studentModel.getStu_id());
        editor.putString(Constant.STU_NAME,studentModel.getStu_name());
        editor.putString(Constant.STU_PWD,studentModel.getStu_password());
        editor.putString(Constant.STU_KEY,studentModel.getStu_key());
        editor.putString(Constant.STU_POWER,studentModel.getStu_power());
        editor.apply();
    }

    public void putUserInfoModel(UserInfoModel userInfoModel,String token){
        SharedPreferences.Editor editor = mPres.edit();
        // uId, uCredit and uStateBf go in as ints, so later reads of these keys must use getInt;
        // the token comes from the caller rather than from the model.
        editor.putInt(Constant.USER_ID,userInfoModel.getuId());
        editor.putString(Constant.USER_TOKEN,token);
        editor.putString(Constant.USER_NAME,userInfoModel.getiNickName());
        editor.putString(Constant.USER_PHONE,userInfoModel.getuPhone());
        editor.putString(Constant.USER_PHOTO,userInfoModel.getiPhoto());
        editor.putInt(Constant.USER_CREDIT,userInfoModel.getuCredit());
        editor.putString(Constant.USER_DESC,userInfoModel.getiIntr());
        editor.putInt(Constant.STATEBF,userInfoModel.getuStateBf());
        editor.apply();
    }

    public boolean clearLogout() {
        SharedPreferences.Editor editor = mPres.edit();
        // Keys are overwritten with 0 or blank values instead of removed; getInt then returns 0,
        // the same as its missing-key default.
        editor.putInt(Constant.USER_ID, 0);
        editor.putString(Constant.USER_PHOTO,"");
        editor.putString(Constant.USER_SDPHOTO,"");
        editor.putInt(Constant.USER_CREDIT,0);
        editor.putString(Constant.USER_NAME,"");
        editor.putString(Constant.USER_TOKEN,"");
        editor.putString(Constant.USER_PHONE,"");
        editor.putInt(Constant.STATEBF,0);
        // commit returns true only if the new values reached storage, and that result is passed
        // back to the caller.
        boolean isLogout = editor.commit();
        return isLogout;
    }
}
