/*
 * Handles sign-in and the later save of the registration profile. login posts a form with the
 * credential and device details. On a "200" reply it stores the raw login data and the token, then
 * returns a LoginInfoBean. Each reply reaching onSuccess is then reported twice: as an API log
 * through LogModelImpl, and through IMymodelImpl.loginBack. A transport failure is logged through
 * LogModelImpl alone. saveRegistInfo posts the profile unencrypted and merges the returned token
 * and user details into the user info that login stored, so it depends on login having run first.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.LoginInfoBean;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ILoginModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.GsonUtil;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginModelImpl extends BaseHttpRequest implements ILoginModel {
    private static final String TAG1 = "LoginModelImpl";
    /**
     * Helper models built in the constructor with the same context; login is the method that uses
     * them.
     */
    private final LogModelImpl logModel ;
    private final IMymodelImpl iMymodel;

    public LoginModelImpl(Context context) {
        super(context);
        logModel = new LogModelImpl(context);
        iMymodel = new IMymodelImpl(context);
    }

    @Override
    public void login(final String Ipsust, final OnResponseListener listener) {
        postFrom(Constants.APP_LOGIN, getLoginJson(Ipsust), new IHttpCall() {
            // Fields of this callback object, shared by onSuccess and onFailure of the one
            // request. expected holds an exception message for the logs, and successlogin records
            // whether the token was stored.
            String expected = "";
            boolean successlogin = false;
            @Override
            public void onSuccess(BaseBean json, String tag) {
                // code stays empty until the reply is parsed, so if parsing throws early, the
                // finally block tells loginBack the login failed.
                String code = "";
                try {
                    if (!TextUtils.isEmpty(json.getJson())) {
                        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(json.getJson());
                        // 解析登陆数据
                        com.alibaba.fastjson.JSONObject data = jsonObject.getJSONObject("data");
                        String message = jsonObject.getString("message");
                        code = jsonObject.getString("code");
                        if (data != null) {
                            LoginInfoBean bean = JsonUtils.getBaseBean(data.toString(), LoginInfoBean.class);
                            // Only the string "200" counts as success. If code is missing, equals
                            // throws, and the catch turns that into onSuccess(null). On success,
                            // the raw "data" JSON is kept under "user_info" and the token is saved
                            // before the listener is called.
                            if (code.equals("200")) {
                                successlogin = true;
                                SharedPreferencesUtils.getInstance(mContext).put("user_info",data.toString());
                                Constants.setToken(mContext,bean.getToken());
                                listener.onSuccess(bean);
                            } else {
                                listener.onFailed(message, "");
                            }
                        } else {
                            // A reply without "data", an empty body and a parse error all reach
                            // the caller as onSuccess(null), not onFailed, so callers must check
                            // for a null bean.
                            listener.onSuccess(null);
                        }
                    } else {
                        listener.onSuccess(null);
                    }
                }catch (Exception e){
                    listener.onSuccess(null);
                    expected = e.getMessage();
                }finally {
                    // The finally block runs on every path above. In the log record, the raw reply
                    // fills the requestBody slot and the login parameters without the credential
                    // fill the responseBody slot. loginBack gets true only when code is "200".
                    String mJson = json.getJson();
                    // createTime is the current time in milliseconds as text, and duration is left
                    // empty.
                    logModel.httpapiExceptionLog("" + System.currentTimeMillis(), "",
                            expected, Constants.getLenovoId(mContext), mJson,
                            getLoggedLoginParams(Ipsust), Constants.APP_LOGIN, successlogin);
                    boolean failorsuccess = (TextUtils.equals("200", code));
                    iMymodel.loginBack(expected, json.getJson(), "",failorsuccess );
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                listener.onFailed(msg, tag);
                // The reply body is logged when the wrapper supplied one, otherwise the error
                // message. successLogin is always false here.
                logModel.httpapiExceptionLog("" + System.currentTimeMillis(), "",
                        expected, Constants.getLenovoId(mContext),json!=null?json.getJson():msg,
                        getLoggedLoginParams(Ipsust), Constants.APP_LOGIN, false);
            }
        });
    }

    @Override
    public void saveRegistInfo(String loginName, String ipsust, String name, String industry, final OnResponseListener listener) {
        postUnencrypted(Constants.APP_REGIST_SAVEINFO, getRegistInfoJson(loginName, ipsust, name, industry), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                LogUtils.e("注册信息"+json.getJson());
                try {
                    if (!TextUtils.isEmpty(json.getJson())) {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(json.getJson());
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        // Here the code is read as a number and compared with Constants.SUCCESS,
                        // whereas login compares the string "200".
                        if (code == Constants.SUCCESS) {
                            org.json.JSONObject data = jsonObject.getJSONObject("data");
                            if (data != null) {
                                // getString and getJSONObject throw when "token" or "userInfo" is
                                // missing, and the catch reports that as onFailed with the
                                // exception message.
                                String token = data.getString("token");
                                Constants.setToken(mContext,token);
                                org.json.JSONObject userindo = data.getJSONObject("userInfo");
                                LoginUserInfoBean userInfoBean = GsonUtil.getBean(userindo.toString(), LoginUserInfoBean.class);
                                // Registration updates the user info stored by an earlier login.
                                // If none exists, an AssertionError is thrown, and since it is an
                                // Error, the Exception handler below does not catch it.
                                LoginInfoBean userInfo = Constants.getUserInfo(mContext);
                                if (userInfo == null) {
                                    throw new AssertionError();
                                }
                                userInfo.setRyToken(userInfoBean.getRyToken());
                                userInfo.setUserInfo(userInfoBean);
                                // The merged object is written back under "user_info", replacing
                                // the copy that login stored. The display name is saved
                                // separately, and only when it is present.
                                SharedPreferencesUtils.getInstance(mContext).put("user_info", JsonUtils.toJson(userInfo).toJSONString());
                                String name = userInfo.getUserInfo().getName();
                                if (name != null) {
                                    SharedPreferencesUtils.getInstance(mContext).put("username", name);
                                }
                                listener.onSuccess(json.getJson());
                            }
                        } else {
                            listener.onFailed(message,tag);
                        }
                    } else {
                        // An empty reply passes the tag as both the message and the tag.
                        listener.onFailed(tag, tag);
                    }
                }catch (Exception e){
                    Log.e(TAG1, String.valueOf(e.getMessage()));
                    listener.onFailed(e.getMessage(), tag);
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                listener.onFailed(msg, tag);
            }
        });
    }
    /**
     * Builds the login form. The returned map still holds the credential under "lpsust", while the
     * logged copy has it removed. Each call writes one log line, so getLoggedLoginParams writes it
     * again when it calls this method.
     */
    private Map<String,String> getLoginJson(String ipsust) {
        Map<String,String> json = new HashMap<>();
        json.put("lpsust", ipsust);
        json.put("deviceId", DeviceUtils.getDeviceId(mContext));
        json.put("loginId", Constants.getLoginId(mContext));
        json.put("version", DeviceUtils.getVersion(mContext));
        json.put("realm", "realm.example");
        // the login credential is kept out of the log
        Map<String,String> logged = new HashMap<>(json);
        logged.remove("lpsust");
        LogUtils.e("---登录参数--" + logged.toString());
        return json;
    }
    /**
     * Rebuilds the parameters so the API log gets the device id, login id, version and realm,
     * without the credential.
     */
    private String getLoggedLoginParams(String ipsust) {
        Map<String,String> logged = getLoginJson(ipsust);
        logged.remove("lpsust");
        return logged.toString();
    }
    /**
     * Registration body: the base fields from JsonUtils plus industry, credential, realm, login
     * name and display name.
     */
    private JSONObject getRegistInfoJson(String loginName, String ipsust, String name, String industry){
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("industry",industry);
        json.put("lpsust", ipsust);
        json.put("realm", "realm.example");
        json.put("loginName",loginName);
        json.put("name",name);
        return json;
    }


}
