package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IHomeModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

public class HomeModelImpl extends BaseHttpRequest implements IHomeModel {
    public HomeModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getAppSysNotice(String userId, OnResponseListener onResponseListener) {
        // Always answers onFailed with an empty message and tag, and sends no request.
        onResponseListener.onFailed("","");
    }

    /**
     * Overrides the base getJson. userId is read from Constants, not passed in, and any non-empty
     * status is sent unchanged as lyncType.
     */
    @Override
    protected JSONObject getJson(String status){
        JSONObject jsonObject=JsonUtils.getJson(mContext);
        jsonObject.put("userId", Constants.getUserId(mContext));
        // 未传状态时按 "off" 处理
        if(TextUtils.isEmpty(status)){
            jsonObject.put("lyncType","off");
        }else {
            jsonObject.put("lyncType",status);
        }
        return jsonObject;
    }
    private JSONObject getJson2(){
        JSONObject jsonObject=JsonUtils.getJson(mContext);
        jsonObject.put("userId", Constants.getUserId(mContext));
        return jsonObject;
    }
    protected Map<String, String> getMap(String type){
        Map<String, String> map=new HashMap<>();
        map.put("type",type);
        return map;
    }
    @Override
    protected Map<String ,String> getHead(){
        return new HashMap<>();
    }


    @Override
    public void getUerSeetings(final OnResponseListener listener) {
    }
}
