package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IconModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;

import io.rong.imlib.RongIMClient;

public class HomeIconModel extends BaseHttpRequest implements IconModel {
    public HomeIconModel(Context context) {
        super(context);
    }

    @Override
    public void getMessagNum(final OnResponseListener onResponseListener) {
        // Passes Rong's total unread count straight to the listener as an Integer.
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            /**
             * 成功时的回调。
             *
             * @param integer 返回的结果。
             */
            @Override
            public void onSuccess(Integer integer) {
                onResponseListener.onSuccess(integer);
            }

            /**
             * 失败的回调。
             *
             * @param errorCode 失败的错误码。
             */
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // The Rong ErrorCode is dropped, so callers only see an empty message and an empty
                // tag.
                onResponseListener.onFailed("","");
            }
        });
    }
}
