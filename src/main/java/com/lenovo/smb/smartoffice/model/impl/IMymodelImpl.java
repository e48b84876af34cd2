/*
 * Performs the account requests behind the user's own profile: the login lookup, profile detail,
 * profile edits, a login report, and a chain of token, auth and membership-detail requests. Each
 * call goes through BaseHttpRequest's get, post or doPut with an IHttpCall, whose reply is turned
 * into onSuccess or onFailed on the supplied OnResponseListener. When the login lookup gets a
 * reply, loginBack then sends the raw body, any exception text and the success flag. A successful
 * profile detail also stores the user's id and name through RoomHelper before calling back.
 * getBYToken returns a token, getBYAhth sends a token and returns an auth value, and getVipDetail
 * sends its argument in an "auth" header.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.LoginInfoBean;
import com.lenovo.smb.smartoffice.bean.PersonalInformationBean;
import com.lenovo.smb.smartoffice.bean.RoomBean;
import com.lenovo.smb.smartoffice.bean.VipDetailBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IMyModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * PackageName : com.lenovo.smb.smartoffice.model.impl
 */
public class IMymodelImpl extends BaseHttpRequest implements IMyModel {
    private static final String TAG1 = "IMymodelImpl";

    public IMymodelImpl(Context context) {
        super(context);
    }

    /**
     * 登录接口
     *
     * @param id       乐ID
     * @param name     用户名
     * @param listener
     */
    @Override
    public void getUserInfo(String id, String name, final OnResponseListener listener) {
        // Captured once, before the request, and passed as text to loginBack when the reply
        // arrives, so the report refers to this attempt.
        long time = System.currentTimeMillis();
        get(Constants.APP_SELECTBYLENOVOID, getJson(id, name, time + ""), new IHttpCall() {
            // The try block stores these fields so the finally block can read how far it got. exp
            // stays null when nothing was thrown, and code stays null when parsing failed before
            // "code" was read, which TextUtils.equals treats as not "200".
            private String exp;
            private String code;

            @Override
            public void onSuccess(BaseBean json, String tag) {
                try {
                    if (!TextUtils.isEmpty(json.getJson())) {
                        JSONObject object = new JSONObject(json.getJson());
                        // org.json's getJSONObject throws when "data" is missing or not an object.
                        // That case ends in the catch with its message recorded as the exception
                        // text, and the listener is told of the failure.
                        JSONObject data = object.getJSONObject("data");
                        code = object.optString("code");
                        String message = object.optString("message");
                        if (data != null) {
                            LoginInfoBean bean = JsonUtils.getBaseBean(data.toString(), LoginInfoBean.class);
                            // The code is compared as the string "200". For example, a reply with
                            // a data object and code "500" turns into onFailed with the server's
                            // message. An empty body calls neither listener method, yet loginBack
                            // still runs in the finally block.
                            if (code.equals("200")) {
                                listener.onSuccess(bean);
                            } else {
                                listener.onFailed(message, "");
                            }
                        }
                    }
                } catch (Exception e) {
                    // 接口错误日志收集
                    exp = e.getMessage();
                    // After an exception the listener receives only empty strings, and the
                    // exception text goes to the login report.
                    listener.onFailed("", "");
                } finally {
                    //接口错误日志收集
                    loginBack(exp, json.getJson(), time + "", TextUtils.equals("200", code));
                }
            }

            @Override
            public void onFailure(BaseBean json, String message, String tag) {
                // A transport failure with an empty message is not passed on, so the listener gets
                // no callback in that case.
                if (!TextUtils.isEmpty(message)) {
                    listener.onFailed(message, tag);
                }
            }
        });
    }


    /**
     * 获取用户详情
     *
     * @param id       乐ID
     * @param name     用户名
     * @param listener
     */
    @Override
    public void getUserDetail(final String id, String name, final OnResponseListener<PersonalInformationBean> listener) {
        // Fetched before the request so loadSuccess can store the profile once the reply is
        // parsed.
        final RoomHelper helper = RoomHelper.getInstance(mContext);
        get(Constants.APP_SELECTUSERINFO, getJson(id, name), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                try {
                    if (!TextUtils.isEmpty(json.getJson())) {
                        Log.e("yyyyyyy", "onSuccess: " + json.getJson());
                        // Parsed with fastjson, whose getJSONObject and getString return null for
                        // absent keys. A missing "data" leads to onFailed with empty strings. A
                        // missing "code" makes code.equals throw, and the catch turns that into
                        // the same onFailed.
                        com.alibaba.fastjson.JSONObject object = JsonUtils.getJsonObject(json.getJson());
                        com.alibaba.fastjson.JSONObject data = object.getJSONObject("data");
                        String code = object.getString("code");
                        object.getString("message");
                        if (data != null && code.equals("200")) {
                            loadSuccess(data, id, helper, listener);
                        } else {
                            listener.onFailed("", "");
                        }
                    } else {
                        listener.onFailed("", "");
                    }
                } catch (Exception e) {
                    Log.e(TAG1, "Exception: " + e.getMessage());
                    listener.onFailed("", "");
                }
            }

            @Override
            public void onFailure(BaseBean json, String message, String tag) {
                if (!TextUtils.isEmpty(message)) {
                    listener.onFailed(message, tag);
                }
            }
        });
    }

    /**
     * Converts the data object into a PersonalInformationBean. When the user's id and name are
     * both non-empty, it saves them as a RoomBean keyed by that id, then hands the bean to the
     * listener. A null bean produces no callback.
     */
    private void loadSuccess(com.alibaba.fastjson.JSONObject data, String id, RoomHelper helper, OnResponseListener<PersonalInformationBean> listener) {
        PersonalInformationBean bean = JsonUtils.getBaseBean(data.toString(), PersonalInformationBean.class);
        Log.e("yyyyyyy", "loadSuccess1: ");
        if (null != bean) {
            TextUtils.equals(id, Constants.getLenovoId(mContext));
            //保存数据到room数据库
            if (!TextUtils.isEmpty(bean.getUserInfo().getLenovoId()) && !TextUtils.isEmpty(bean.getUserInfo().getName())) {
                RoomBean roomBean = new RoomBean();
                roomBean.setRoomId(bean.getUserInfo().getLenovoId());
                roomBean.setRoomName(bean.getUserInfo().getName());
                helper.save(roomBean);
            }
            //得到结果，回调
            Log.e("yyyyyyy", "loadSuccess2: ");
            listener.onSuccess(bean);
        }
        Log.e("yyyyyyy", "loadSuccess3: ");
    }


    /**
     * 修改用户名或者头像
     *
     * @param name               修改的是名字或者头像的URL
     * @param id                 修改的参数
     * @param onResponseListener
     */
    @Override
    public void updateUserInfo(String name, String id, final OnResponseListener onResponseListener) {
        // The update body holds one changed field whose key is the name argument and whose value
        // is the id argument. See getUpadateJson.
        doPut(Constants.APP_UPDATEUSERINFO, getUpadateJson(name, id), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                if (!TextUtils.isEmpty(json.getJson())) {
                    BaseBean baseBean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                    // A reply with code 200 but isSuccess() false is reported through onFailed.
                    if (baseBean.get_code() == Constants.SUCCESS) {
                        if (baseBean.isSuccess()) {
                            onResponseListener.onSuccess(baseBean);
                        } else {
                            onResponseListener.onFailed(baseBean.getMessage(), "");
                        }
                    } else {
                        // A code other than Constants.SUCCESS passes the server's message to
                        // onFailed with an empty tag.
                        onResponseListener.onFailed(baseBean.getMessage(), "");
                    }
                } else {
                    // An empty reply body still ends in a callback, so every reply reaches the
                    // listener.
                    onResponseListener.onFailed("", "");
                }
            }

            @Override
            public void onFailure(BaseBean json, String message, String tag) {
                onResponseListener.onFailed(message, tag);
            }
        });
    }


    /**
     * 记录登录错误
     * @param exp 异常信息
     */
    @Override
    public void loginBack(String exp, String json, String time, boolean bool) {
        // Fire-and-forget: both callbacks are empty, so a failed report is neither retried nor
        // surfaced.
        doPut(Constants.APP_LOGIN_BACK, getJson(exp, json, time, bool), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String stamp) {

            }

            @Override
            public void onFailure(BaseBean json, String message, String stamp) {

            }
        });
    }

    @Override
    public void getBYToken(final OnResponseListener onResponseListener) {
        // Posts with no body. Only a reply whose resultMsg is exactly "success" yields onSuccess,
        // carrying data.token; other replies and failures are logged or reported through onFailed.
        post(Constants.APP_GET_BY_TOKEN, null, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String stamp) {
                if (!TextUtils.isEmpty(json.getJson())) {
                    // The body must hold "resultMsg" equal to "success" before "data" is read. Any
                    // other value, or an empty body, falls through to onFailed with empty strings.
                    com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(json.getJson());
                    if (jsonObject.containsKey("resultMsg") && jsonObject.getString("resultMsg").equals("success")) {
                        com.alibaba.fastjson.JSONObject obj = jsonObject.getJSONObject("data");
                        onResponseListener.onSuccess(obj.getString("token"));
                        return;
                    }
                }
                onResponseListener.onFailed("", "");
            }

            @Override
            public void onFailure(BaseBean json, String message, String stamp) {
                Log.e(TAG1, message);
                onResponseListener.onFailed(message, stamp);
            }
        });
    }

    @Override
    public void getBYAhth(String token, final OnResponseListener onResponseListener) {
        // The token, login name and lenovo id are URL-encoded into the query string. On a
        // "success" reply the listener receives data.auth.
        String url = "https://dev.service.example/sysdocking-application/api/v1/sysdocking/smb/member/coChat/obtainAuth?loginName=" + Uri.encode(Constants.getLenovoLoginName(mContext)) + "&lenovoId=" + Uri.encode(Constants.getLenovoId(mContext)) + "&token=" + Uri.encode(token);
        // All parameters travel in the URL, so the body is null.
        post(url, null, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String stamp) {
                if (!TextUtils.isEmpty(json.getJson())) {
                    com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(json.getJson());
                    if (jsonObject.containsKey("resultMsg") && jsonObject.getString("resultMsg").equals("success")) {
                        com.alibaba.fastjson.JSONObject obj = jsonObject.getJSONObject("data");
                        onResponseListener.onSuccess(obj.getString("auth"));
                        return;
                    }
                }
                onResponseListener.onFailed("", "");
            }

            @Override
            public void onFailure(BaseBean json, String message, String stamp) {
                Log.e(TAG1, message);
                onResponseListener.onFailed(message, stamp);
            }
        });
    }

    @Override
    public void getVipDetail(String token, final OnResponseListener onResponseListener) {
        Map<String, String> headMap = new HashMap<>();
        // The token is sent under the header name "auth" and handed to addHead before the GET
        // below.
        headMap.put("auth", token);
        addHead(headMap);
        get("https://dev.service.example/yundt-application-trade-core/api/v1/yundt/trade/member/account/detail/get", null, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String stamp) {
                if (!TextUtils.isEmpty(json.getJson())) {
                    com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(json.getJson());
                    if (jsonObject.containsKey("resultMsg") && jsonObject.getString("resultMsg").equals("success")) {
                        com.alibaba.fastjson.JSONObject obj = jsonObject.getJSONObject("data");
                        // The data object is written back out as JSON text so JsonUtils can map it
                        // onto VipDetailBean.
                        VipDetailBean vipDetailBean = JsonUtils.getBaseBean(obj.toJSONString(), VipDetailBean.class);
                        onResponseListener.onSuccess(vipDetailBean);
                        return;
                    }
                }
                onResponseListener.onFailed("", "");
            }

            @Override
            public void onFailure(BaseBean json, String message, String stamp) {
                Log.e(TAG1, message);
                onResponseListener.onFailed(message, stamp);
            }
        });
    }

    /**
     * 组装名字修改，头像修改的mData
     *
     * @param name 传进来的key是名字还是头像的URL
     * @param id   修改之后的参数
     * @return
     */
    public com.alibaba.fastjson.JSONObject getUpadateJson(String name, String id) {
        com.alibaba.fastjson.JSONObject obj = JsonUtils.getJson(mContext);
        // The caller chooses the key. For example, getUpadateJson("k", "v") adds "k":"v" to the
        // base object, next to whatever fields JsonUtils.getJson supplies.
        obj.put(name, id);
        return obj;
    }

    /**
     * 组装网络请求mData
     *
     * @param id
     * @param name
     * @return
     */
    public com.alibaba.fastjson.JSONObject getJson(String id, String name, String time) {
        // Besides the user id, adds the device id, login id and app version. "loginName" is added
        // only when name is non-empty, so a null or empty name leaves the key out.
        com.alibaba.fastjson.JSONObject obj = JsonUtils.getJson(mContext);
        obj.put("lenovoId", id);
        obj.put("deviceId", DeviceUtils.getDeviceId(mContext));
        obj.put("loginId", Constants.getLoginId(mContext));
        obj.put("version", DeviceUtils.getVersion(mContext));
        if (!TextUtils.isEmpty(name)) {
            obj.put("loginName", name);
        }
        return obj;
    }

    /**
     * 组装网络请求mData
     *
     * @param id
     * @param name
     * @return
     */
    public com.alibaba.fastjson.JSONObject getJson(String id, String name) {
        // Lighter variant used by getUserDetail: only the user id and, when non-empty, the login
        // name are added.
        com.alibaba.fastjson.JSONObject obj = JsonUtils.getJson(mContext);
        obj.put("lenovoId", id);
        if (!TextUtils.isEmpty(name)) {
            obj.put("loginName", name);
        }
        return obj;
    }

    /**
     * 登录错误的json包装
     *
     * @return
     */
    public com.alibaba.fastjson.JSONObject getJson(String exp, String json, String time, boolean bool) {
        // Body of the login report: the device and login ids identify the client, with the success
        // flag, the raw response body (which may be empty) and the exception message, which is
        // null when nothing was thrown.
        com.alibaba.fastjson.JSONObject obj = JsonUtils.getJson(mContext);
        obj.put("deviceId", DeviceUtils.getDeviceId(mContext));
        obj.put("loginId", Constants.getLoginId(mContext));
        obj.put("successLogin", bool);
        obj.put("clientResponseBody", json);
        obj.put("clientException", exp);
        return obj;
    }

}
