/*
 * Prepares an HTTP request for a user's Lync status. getJson builds the body from the user id, the
 * token and a status type, and commitLyncStatus sets the request header.
 */
package com.lenovo.smb.smartoffice.manager;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.IOnStringCallBack;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

public class LyncStatusManager extends BaseHttpRequest {

    private static LyncStatusManager instance;

    /**
     * Creates one shared instance lazily from the first context passed in; contexts passed in
     * later calls are ignored.
     */
    public static LyncStatusManager getInstance(Context context){
        if (instance == null) {
            instance = new LyncStatusManager(context);
        }
        return instance;
    }

    public LyncStatusManager(Context context) {
        super(context);
    }

    public void commitLyncStatus(Context context,String status,IOnStringCallBack callback){
        this.addHead(getHeader());
    }

    @Override
    protected JSONObject getJson(String map) {
        // Starts from the base fields JsonUtils supplies for this context, then adds the stored
        // user id and token.
        JSONObject jsonObject = JsonUtils.getJson(mContext);
        jsonObject.put("userId",Constants.getUserId(mContext));
        jsonObject.put("token",Constants.getToken(mContext));
        // A null or empty string maps to lyncType "off"; any other string is sent unchanged.
        if (TextUtils.isEmpty(map)) {
            jsonObject.put("lyncType", "off");
        }else{
            jsonObject.put("lyncType",map);
        }
        return jsonObject;
    }

}
