/*
 * Phone-code model on the shared HTTP base. Its two getJson overloads build request bodies on the
 * common JSON from JsonUtils.getJson, sending the number under "phone_number"; the three-argument
 * form also carries the entered code.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ISendPhoneCodeModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

/**
 * 发送手机验证码的实现类
 */

public class SendPhoneCodeModelImpl extends BaseHttpRequest implements ISendPhoneCodeModel {

    public SendPhoneCodeModelImpl(Context context) {
        super(context);
    }

    @Override
    public void sendCode(String userId, String telNo, OnResponseListener listener) {
    }

    @Override
    public void checkCode(String userId, String telNo, String phonecode, OnResponseListener listener) {
    }
    /**
     * Body with userId and phone_number only.
     */
    private JSONObject getJson(String userId, String telNo) {
        JSONObject jsonObject = JsonUtils.getJson(mContext);
        jsonObject.put("userId", userId);
        jsonObject.put("phone_number", telNo);
        return jsonObject;
    }

    /**
     * Same fields as the two-argument form plus "phone_code" for the code the user entered.
     */
    private JSONObject getJson(String userId, String telNo, String phoneCode) {
        JSONObject jsonObject = JsonUtils.getJson(mContext);
        jsonObject.put("userId", userId);
        jsonObject.put("phone_number", telNo);
        jsonObject.put("phone_code", phoneCode);
        return jsonObject;
    }
}
