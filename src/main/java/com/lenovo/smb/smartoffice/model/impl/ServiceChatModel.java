/*
 * Chat model on the shared HTTP base: getPnReq registers the header from getHeader, and the public
 * getJson builds a message body from the common JSON.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.model.ISerciceChatModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

public class ServiceChatModel extends BaseHttpRequest implements ISerciceChatModel {
    public ServiceChatModel(Context context) {
        super(context);
    }

    @Override
    public void getPnReq(String content, String type, String userId, String userNameEn, String pnid) {
        addHead(getHeader());
    }

    /**
     * Copies each argument under its own key, except pnid, which is stored under "pn".
     */
    public JSONObject getJson(String content, String type, String userId, String userNameEn, String pnid){
        JSONObject jsonpObject = JsonUtils.getJson(mContext);
        jsonpObject.put("content",content);
        jsonpObject.put("type",type);
        jsonpObject.put("userId",userId);
        jsonpObject.put("userNameEn",userNameEn);
        jsonpObject.put("pn",pnid);
        return jsonpObject;
    }
}
