/*
 * Implements DynamicModel on BaseHttpRequest: getMsgByFrienfs takes no action, and getJson builds
 * a request body by adding userId and ts to the base JSON from JsonUtils.getJson.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.DynamicModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

public class DynamicModelImpl extends BaseHttpRequest implements DynamicModel {

    public DynamicModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getMsgByFrienfs(String ts, String userId, OnResponseListener onResponseListener) {

    }

    /**
     * Both values are put in unchanged, with ts kept as a string.
     */
    public JSONObject getJson(String ts, String userId) {
        JSONObject jsonObject = JsonUtils.getJson(mContext);
        jsonObject.put("userId", userId);
        jsonObject.put("ts", ts);
        return jsonObject;
    }
}
