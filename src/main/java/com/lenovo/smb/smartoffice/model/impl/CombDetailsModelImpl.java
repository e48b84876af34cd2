/*
 * Looks up one stored IM message by its unique id and hands it to an OnResponseListener, turning
 * the IM client's callback into the app's success and failure pair.
 */
package com.lenovo.smb.smartoffice.model.impl;

import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ICombDetailsModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Reads a message of a merged chat record back from the IM store by its unique id.
 */
public class CombDetailsModelImpl extends BaseHttpRequest implements ICombDetailsModel {

    /**
     * The base request class gets the application context, since the caller passes no Context;
     * getMessage itself makes no HTTP call.
     */
    public CombDetailsModelImpl() {
        super(MyApplication.getContext());
    }

    @Override
    public void getMessage(String id, final OnResponseListener listener) {
        RongIMClient.getInstance().getMessageByUid(id, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                listener.onSuccess(message);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // A failure passes the error's text as the message and its numeric code, turned
                // into a string, as the tag.
                listener.onFailed(errorCode.getMessage(), errorCode.getValue() + "");
            }
        });
    }
}
