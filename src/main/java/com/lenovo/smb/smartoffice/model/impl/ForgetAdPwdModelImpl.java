/*
 * Model for the forgotten-password flow, built on BaseHttpRequest, which receives the context in
 * the constructor and supplies mContext and the request helpers that the other model classes also
 * use.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IForgetAdPwdModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

public class ForgetAdPwdModelImpl extends BaseHttpRequest implements IForgetAdPwdModel {
    public ForgetAdPwdModelImpl(Context context) {
        super(context);
    }

    @Override
    public void checkPhone(String phone, OnResponseListener onResponseListener) {
    }



    private JSONObject getPhoneJson(String phone) {
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("phone_number", phone);
        return json;
    }


}
