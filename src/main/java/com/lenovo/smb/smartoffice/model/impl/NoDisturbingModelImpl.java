/*
 * Manages the IM SDK's notification quiet hours: setting a window by start time and length in
 * minutes, removing it, and reading it back. Each of these forwards the RongIMClient outcome to an
 * OnResponseListener. Errors are reduced to onFailed with empty strings, so the SDK error code
 * never reaches the caller. A private helper builds a JSON body with userId, from, to and an
 * on/off status on top of the shared base JSON.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.INoDisturbingModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

import io.rong.imlib.RongIMClient;

public class NoDisturbingModelImpl extends BaseHttpRequest implements INoDisturbingModel {


    public NoDisturbingModelImpl(Context context) {
        super(context);
    }


    @Override
    public void setNoDisturbing(String userId, String startTime, String endTime, boolean tag, OnResponseListener onResponseListener) {


    }



    @Override
    public void setNotificationQuietHours(String startTime, int spanMinutes, OnResponseListener callback) {
        // The window is a start time plus a span, not an end time. A span of 480 minutes from
        // 22:00:00 ends at 06:00:00.
        RongIMClient.getInstance().setNotificationQuietHours(startTime, spanMinutes, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                // Success carries an empty string, since the SDK operation returns no data.
                callback.onSuccess("");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onFailed("","");
            }
        });
    }

    @Override
    public void removeNotificationQuietHours(OnResponseListener callback) {
        RongIMClient.getInstance().removeNotificationQuietHours(new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess("");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // As with setting, the error code is discarded and the listener only learns that
                // the call failed.
                callback.onFailed("","");
            }
        });
    }

    @Override
    public void getNotificationQuietHours(OnResponseListener onResponseListener) {
        RongIMClient.getInstance().getNotificationQuietHours(new RongIMClient.GetNotificationQuietHoursCallback() {
            @Override
            public void onSuccess(String startTime, int spanMinutes) {
                // Passes the start time and span as two arguments, the same pair that
                // setNotificationQuietHours takes.
                onResponseListener.onSuccess(startTime, spanMinutes);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                onResponseListener.onFailed("","");
            }
        });
    }

    private JSONObject getJson(String userId, String startTime, String endTime, boolean tag) {
        JSONObject jsonObject = JsonUtils.getJson(mContext);
        jsonObject.put("userId", userId);
        jsonObject.put("from", startTime);
        jsonObject.put("to", endTime);
        // The boolean becomes the strings on and off, not true or false.
        jsonObject.put("status", tag ? "on" : "off");
        return jsonObject;
    }
}
