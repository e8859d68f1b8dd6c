package com.braremex.searchrepaircar.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import org.android.agoo.common.AgooConstants;
import org.json.JSONObject;

/**
 * 推送消息服务: the push service hands each message here (DWApplication sets this class with
 * setPushIntentServiceClass). The message body is read from the intent and passed to the message
 * handler DWApplication registered, which shows custom messages and builds notifications.
 */
public class UmengNotificationService extends UmengMessageService {

    @Override
    public void onMessage(Context context, Intent intent) {
        try {
            String body = intent.getStringExtra(AgooConstants.MESSAGE_BODY);
            Log.i("推送消息", body);
            UMessage msg = new UMessage(new JSONObject(body));
            PushAgent.getInstance(context).getMessageHandler().handleMessage(context, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
