/*
 * Sets up process-wide services when the app starts: it keeps itself in a static context field,
 * initializes SharedPreferencesUtils, the push agent, DWPushEngine and crash reporting, and
 * installs MultiDex when its base context is attached. The push setup registers the device and
 * sets a message handler. That handler tracks custom messages and shows them as toasts on the
 * handler's thread, and builds a custom-layout notification for builder id 1. A separate click
 * handler toasts custom click actions. The model getters and the login checks read stored
 * preference values on every call, so they depend on the init step in onCreate.
 */
package com.braremex.searchrepaircar.application;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.modle.RoomModel;
import com.braremex.searchrepaircar.modle.StudentModel;
import com.braremex.searchrepaircar.modle.TeacherTModel;
import com.braremex.searchrepaircar.modle.UserInfoModel;
import com.braremex.searchrepaircar.service.UmengNotificationService;
import com.braremex.searchrepaircar.util.Constant;
import com.braremex.searchrepaircar.util.SharedPreferencesUtils;
import com.bokecc.sdk.mobile.push.DWPushEngine;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用： 应用管理对象
 */
public class DWApplication extends Application {

    public static final boolean RTC_AUDIO = true;
    private Handler handler;
    public List<String> bannerList = new ArrayList<>();
    /**
     * Static and final, so there is one list per process; the reference never changes but its
     * contents can.
     */
    public static final List<RoomModel> roomList = new ArrayList<>();
    /**
     * Null until onCreate runs; getContext returns it as is.
     */
    static Context context;
    public static int mAppStatus= -1;
    public  static DWApplication instance;//对象
    public  boolean isTeac=true;



    @Override
    public void onCreate() {
        super.onCreate();

        // Only the first assignment sticks, so the field keeps the first object whose onCreate
        // runs.
        if (context == null) {
            context = this;
        }
        // Gives the preferences helper its context before any getter below reads through
        // SharedPreferencesUtils.getInstance().
        SharedPreferencesUtils.getInstance().init(context);
        initUmengPush();
        DWPushEngine.init(this, true, true);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
    }


    /**
     * 获取上下文
     *
     * @return 上下文对象
     */
    public static Context getContext() {
        return context;
    }

    /**
     * 获取对象实例
     *
     * @return
     */
    public static DWApplication getInstance() {
        if (instance==null){
            instance=new DWApplication();
        }
        return instance;
    }

    private void initUmengPush() {
        PushAgent mPushAgent = PushAgent.getInstance(this);
        // 注册推送服务
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });

        // Created during onCreate, so this handler posts to the main thread; the custom-message
        // handler uses it to show toasts there.
        handler = new Handler();
        // 自定义消息处理类
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // The work is posted rather than run inline, so tracking and the toast happen on
                // the handler's thread, whatever thread delivers the message.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        boolean isClickOrDismissed = true;
                        if (isClickOrDismissed) {
                            //自定义消息的点击统计
                            UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
                        } else {
                            //自定义消息的忽略统计
                            UTrack.getInstance(getApplicationContext()).trackMsgDismissed(msg);
                        }
                        // Shows the message's custom payload as a long toast, using the context
                        // passed to the handler.
                        Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // Only builder_id 1 gets the custom layout; any other id falls through to the
                // default style, for example id 2 reaches the super call.
                switch (msg.builder_id) {
                    case 1:
                        Notification.Builder builder = new Notification.Builder(context);
                        // Inflates notification_view from this package and fills the title, the
                        // text and both icons from the message.
                        RemoteViews myNotificationView = new RemoteViews(context.getPackageName(),
                                R.layout.notification_view);
                        myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                        myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                        myNotificationView.setImageViewBitmap(R.id.notification_large_icon,
                                getLargeIcon(context, msg));
                        myNotificationView.setImageViewResource(R.id.notification_small_icon,
                                getSmallIconId(context, msg));
                        // The small icon goes on both the custom view and the builder; auto-cancel
                        // removes the notification once it is tapped.
                        builder.setContent(myNotificationView)
                                .setSmallIcon(getSmallIconId(context, msg))
                                .setTicker(msg.ticker)
                                .setAutoCancel(true);

                        return builder.getNotification();
                    default:
                        //其他builder_id使用默认通知样式
                }
                // Reached for every builder_id except 1.
                return super.getNotification(context, msg);
            }
        };
        mPushAgent.setMessageHandler(messageHandler);

        // Handles notifications whose click is a custom action by toasting msg.custom, the same
        // text the custom-message handler shows.
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {

            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
            }
        };

        mPushAgent.setNotificationClickHandler(notificationClickHandler);

        // Messages delivered by the push agent are handed to UmengNotificationService as its
        // intent service.
        mPushAgent.setPushIntentServiceClass(UmengNotificationService.class);

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so secondary dex files are loaded before onCreate and its
        // SDK setup touch classes in them.
        MultiDex.install(this);
    }

    /*
  获取老师用户信息
   */
    public TeacherTModel getTeacModel() {
        TeacherTModel model = new TeacherTModel();
        model.setTeac_id(SharedPreferencesUtils.getInstance().getString(Constant.TEAC_ID));
        model.setTeac_name(SharedPreferencesUtils.getInstance().getString(Constant.TEAC_NAME));
        model.setTeac_password(SharedPreferencesUtils.getInstance().getString(Constant.TEAC_PWD));
        model.setTeac_key(SharedPreferencesUtils.getInstance().getString(Constant.TEAC_KEY));

        return model;
    }

    /*
    获取学生
     */
    public StudentModel getStuModel() {
        // Builds a fresh model from stored values on each call.
        StudentModel model = new StudentModel();
        model.setStu_id(SharedPreferencesUtils.getInstance().getString(Constant.STU_ID));
        model.setStu_name(SharedPreferencesUtils.getInstance().getString(Constant.STU_NAME));
        model.setStu_password(SharedPreferencesUtils.getInstance().getString(Constant.STU_PWD));
        model.setStu_key(SharedPreferencesUtils.getInstance().getString(Constant.STU_KEY));
        model.setStu_power(SharedPreferencesUtils.getInstance().getString(Constant.STU_POWER));
        return model;
    }

    /*
    获取用户信息
     */
    public UserInfoModel getUserInfo() {
        // User id, credit and the STATEBF value are read as ints; the other fields are read as
        // strings.
        UserInfoModel model = new UserInfoModel();
        model.setuId(SharedPreferencesUtils.getInstance().getInt(Constant.USER_ID));
        model.setuCredit(SharedPreferencesUtils.getInstance().getInt(Constant.USER_CREDIT));
        model.setToken(SharedPreferencesUtils.getInstance().getString(Constant.USER_TOKEN));
        model.setuPhone(SharedPreferencesUtils.getInstance().getString(Constant.USER_PHONE));
        model.setiPhoto(SharedPreferencesUtils.getInstance().getString(Constant.USER_PHOTO));
        model.setiNickName(SharedPreferencesUtils.getInstance().getString(Constant.USER_NAME));
        model.setiIntr(SharedPreferencesUtils.getInstance().getString(Constant.USER_DESC));
        model.setuStateBf(SharedPreferencesUtils.getInstance().getInt(Constant.STATEBF));
        return model;
    }

    /*
    获取上次登录进去的模式
     */
    public boolean getLoginTeac() {
        // A stored value of "1" means teacher; TextUtils.equals is null-safe, so a missing or
        // different value returns false.
        String teac_mode = SharedPreferencesUtils.getInstance().getString(Constant.LOGIN_USER);
        //1：老师
        if (TextUtils.equals("1", teac_mode)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 判断登录状态
     * @return
     */
    public boolean isLogin(){
        // Login is judged only by the stored user id: any non-zero value counts as logged in, and
        // 0 counts as logged out.
        return SharedPreferencesUtils.getInstance().getInt(Constant.USER_ID)!=0;
    }


}
