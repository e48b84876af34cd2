/*
 * Reads and writes two kinds of notification settings. The first is the IM SDK's push-content
 * display switch, where RongIMClient callbacks are relayed to the caller. The second is an app
 * setting sent to the server as one key/value pair added to the shared base JSON and posted
 * unencrypted. The server's reply is parsed into a BaseBean before the listener is told of success
 * or failure.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.INewMsgAlertModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;

import io.rong.imlib.RongIMClient;

public class NewMsgAlertModelImpl extends BaseHttpRequest implements INewMsgAlertModel {

    public NewMsgAlertModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getPushContentShowStatus(OnResponseListener onResponseListener) {
        RongIMClient.getInstance().getPushContentShowStatus(new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                LogUtils.e("获取通知详情开关"+aBoolean);
                // The raw OnResponseListener receives the Boolean itself, so callers must cast the
                // result they get.
                onResponseListener.onSuccess(aBoolean);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtils.e("获取通知详情开关失败");
                // The SDK error has no URL, so its message fills both arguments of onFailed.
                onResponseListener.onFailed(errorCode.getMessage(),errorCode.getMessage());
            }
        });
    }

    @Override
    public void setMyAppSetting(String type, String value, OnResponseListener onResponseListener) {

        // The body is the shared base JSON plus one entry. For type "x" and value "1" it gains
        // "x":"1".
        postUnencrypted(Constants.APP_SET_MY_SETTING, getSetJson(type,value), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean baseBean, String url) {
                if(!TextUtils.isEmpty(baseBean.getJson())){
                    // The body is parsed again into a BaseBean so that the server's code, success
                    // flag and message can be checked.
                    BaseBean resultBase = JsonUtils.getBaseBean(baseBean.getJson(), BaseBean.class);
                    // With code 200, onSuccess is called only when isSuccess() is true, else onFailed.
                    if (resultBase.get_code() == Constants.SUCCESS) {
                        if (resultBase.isSuccess()) {
                            onResponseListener.onSuccess(resultBase);
                        } else {
                            onResponseListener.onFailed(resultBase.getMessage(),"");
                        }
                    } else {
                        onResponseListener.onFailed(resultBase.getMessage(),"");
                    }
                }else{
                    // An empty body counts as failure, with no message and no URL.
                    onResponseListener.onFailed("","");
                }
            }

            @Override
            public void onFailure(BaseBean baseBean, String errorMsg, String url) {
                // The transport error text is dropped, and the listener gets empty strings.
                onResponseListener.onFailed("","");
            }
        });

    }



    /**
     * A type equal to a key already set by JsonUtils.getJson replaces that value, because
     * JSONObject.put overwrites an existing key.
     */
    public JSONObject getSetJson(String type, String value) {
        JSONObject jsonObject = JsonUtils.getJson(mContext);
        jsonObject.put(type, value);
        return jsonObject;
    }

    @Override
    public void setPushContentShowStatus(boolean state,RongIMClient.OperationCallback callback) {
        // Wraps the caller's callback in a new one that forwards both outcomes unchanged.
        RongIMClient.getInstance().setPushContentShowStatus(state, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError(errorCode);

            }
        });
    }
}
