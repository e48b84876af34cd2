/*
 * Password set-or-reset model on the shared HTTP base, with a helper that builds a phone-check
 * request body from the common JSON.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ISetPwdModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

/**
 * description 设置或则忘记密码
 */

public class SetPwdModelImpl extends BaseHttpRequest implements ISetPwdModel{
    public SetPwdModelImpl(Context mContext) {
        super(mContext);
    }

    @Override
    public void checkTelCode(String userId, String phoneNumber, OnResponseListener listener) {
    }

    /**
     * Adds phone_number and userId to the common JSON from JsonUtils.getJson; no code or password
     * field is included.
     */
    private JSONObject getJson(String userId, String phoneNumber){
        JSONObject jsonObject = JsonUtils.getJson(mContext);
        jsonObject.put("phone_number",phoneNumber);
        jsonObject.put("userId",userId);
        return jsonObject;
    }
}
