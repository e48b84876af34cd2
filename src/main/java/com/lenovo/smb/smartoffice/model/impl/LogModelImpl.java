/*
 * Builds log records for the server. Of the interface methods, httpapiExceptionLog is the one that
 * posts a request. It sends an unencrypted JSON body with a call's request and response text, its
 * time, the user id, the login outcome and the app version, and it ignores the reply. The getJson
 * overloads and getJson2 each start from the shared base object of JsonUtils.getJson and add one
 * set of fields. LoginModelImpl holds an instance of this class and calls httpapiExceptionLog
 * after login attempts.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.model.LogModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

import java.net.URLEncoder;

public class LogModelImpl extends BaseHttpRequest implements LogModel {

    public LogModelImpl(Context context) {
        super(context);
    }

    @Override
    public void httpLogSign(final String userId, String type, String id, String clickType, String appName,final String message) {

    }


    @Override
    public void httpLogNews(Context activity,String userId, String type, String id, String clickType, String appName, String usedTime, String netType) {
        // Spaces are removed before the id is URL-encoded as UTF-8, and an encoding error is only
        // written to the log.
        String idWithoutSpaces = id.replace(" ", "");
        try {
            URLEncoder.encode(idWithoutSpaces, "UTF-8");
        }catch (Exception e){
            Log.e(TAG1, String.valueOf(e.getMessage()));
        }

    }

    @Override
    public void httpLogJPNews(Context activity, String userId, String targetId, String classname) {

    }

    @Override
    public void httpapiExceptionLog(String createTime, String duration, String exception, String lenovoId,
                                    String requestBody, String responseBody, String url, boolean successLogin) {
        // postUnencrypted sends the body as getJson built it. Both callbacks are empty, so a
        // failed send is reported nowhere.
        postUnencrypted(Constants.API_EXCEPTION_LOOG,
                getJson(createTime,duration,exception,lenovoId,requestBody,responseBody,url,successLogin),
                new IHttpCall() {
                    @Override
                    public void onSuccess(BaseBean json, String tag) {
                    }

                    @Override
                    public void onFailure(BaseBean json, String msg, String tag) {
                    }
                });
    }

    /**
     * successLogin is stored as a boolean, not text, and the app version from DeviceUtils is added
     * to every record built here.
     */
    private JSONObject getJson(String createTime, String duration, String exception, String lenovoId,
                               String requestBody, String responseBody, String url, boolean successLogin){
        JSONObject jsonObject = JsonUtils.getJson(mContext);
        jsonObject.put("createTime",createTime);
        jsonObject.put("duration",duration);
        jsonObject.put("exception",exception);
        jsonObject.put("lenovoId",lenovoId);
        jsonObject.put("requestBody",requestBody);
        jsonObject.put("responseBody",responseBody);
        jsonObject.put("url",url);
        jsonObject.put("successLogin",successLogin);
        jsonObject.put("version", DeviceUtils.getVersion(mContext));
        return jsonObject;
    }

    @Override
    public void httpLogPnMessage(String userId, String pn, String url) {
    }

    private static final String TAG1 = "LogModelImpl";
    /**
     * Body for a link record: the user id, the "pn" value and the URL.
     */
    public JSONObject getJson(String userId, String pn, String url){
        JSONObject jsonObject = JsonUtils.getJson(mContext);
        jsonObject.put("userId",userId);
        jsonObject.put("pn",pn);
        jsonObject.put("url",url);
        return jsonObject;
    }


    public JSONObject getJson(String userId, String type, String clickType, String appName, String usedTime, String netType) {
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("userId", userId);
        json.put("type", type);
        json.put("appName", appName);
        // A null or empty clickType is replaced by "android", so the field is always filled; for
        // example, "" is sent as "android". The net type goes out under the key "net_type".
        if (TextUtils.isEmpty(clickType)) {
            clickType = "android";
        }
        json.put("clickType", clickType);
        json.put("usedTime", usedTime);
        json.put("net_type", netType);
        return json;
    }

    /**
     * The parameter classname is stored under the key "className".
     */
    public JSONObject getJson2(String userId, String targetId, String classname) {
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("userId", userId);
        json.put("targetId", targetId);
        json.put("className", classname);
        return json;
    }

    public JSONObject getJson(String userId, String type, String clickType, String appName, String success_message) {
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("userId", userId);
        json.put("type", type);
        json.put("appName", appName);
        // Same default as the other overload: a missing clickType becomes "android" before
        // success_message is added.
        if (TextUtils.isEmpty(clickType)) {
            clickType = "android";
        }
        json.put("clickType", clickType);
        json.put("success_message", success_message);
        return json;
    }
}
