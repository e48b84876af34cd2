/*
 * Handles sign-out through the sign-in SDK. Also builds a request body that pairs a user id with a
 * gesture password string.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.lsf.lenovoid.LenovoIDApi;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.OnGesturePwdModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

public class OnGesturePwdModelImpl extends BaseHttpRequest implements OnGesturePwdModel {


    public OnGesturePwdModelImpl(Context context) {
        super(context);
    }



    @Override
    public void setQuitLogin(String userId, String pWord, OnResponseListener onResponseListener) {

    }

    @Override
    public void logout(OnResponseListener onResponseListener) {
        // The session is the sign-in SDK's, as on the settings screen: signing out there ends it.
        if (LenovoIDApi.setLogout(mContext)) {
            // Success carries null, so listeners must not read the result.
            onResponseListener.onSuccess(null);
        } else {
            // A failed sign-out reports a localized message from resources and an empty URL.
            onResponseListener.onFailed(mContext.getString(R.string.txt_quit_error), "");
        }
    }

    private JSONObject getJson(String userId, String pWord) {
        JSONObject jsonObject = JsonUtils.getJson(mContext);
        jsonObject.put("userId", userId);
        // userId and gesture_pwd are added on top of the shared base fields from
        // JsonUtils.getJson.
        jsonObject.put("gesture_pwd", pWord);
        return jsonObject;
    }

}
