/*
 * Carries the user's settings traffic: sending one settings value, fetching the saved settings and
 * caching them in shared preferences, checking for an app update, and downloading a file with
 * progress. Each request method builds its body with one of the getJson overloads, which start
 * from the base object that JsonUtils.getJson returns. It sends that body through the inherited
 * postUnencrypted or download and turns the IHttpCall result into OnResponseListener calls. A
 * reply counts as success only when its parsed code equals Constants.SUCCESS, and the settings
 * fetch and version check also require isSuccess(). Transport failures pass their message through
 * to the listener.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.SetAppBean;
import com.lenovo.smb.smartoffice.bean.VersionBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ISettingModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;

public class SettingModelImpl extends BaseHttpRequest implements ISettingModel {


    public SettingModelImpl(Context context) {
        super(context);
    }

    @Override
    public void logout(final OnResponseListener onResponseListener) {

    }

    @Override
    public void setEnterkey(String enterkey, final OnResponseListener onResponseListener) {
        // Stored with the other switches of the user's app settings.
        postUnencrypted(Constants.APP_SET_MY_SETTING, getJson(Constants.getUserId(mContext), enterkey), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean baseBean, String msg) {
                // The transport bean only carries the raw body, so the body is parsed again into a
                // BaseBean to read its code and message; the listener receives that parsed bean.
                BaseBean b = JsonUtils.getBaseBean(baseBean.getJson(), BaseBean.class);
                if (b.get_code() == Constants.SUCCESS) {
                    onResponseListener.onSuccess(b);
                } else {
                    // A non-success code reports the server message with an empty tag, while
                    // transport failures below keep their tag.
                    onResponseListener.onFailed(b.getMessage(), "");
                }
            }

            @Override
            public void onFailure(BaseBean baseBean, String msg, String tag) {
                onResponseListener.onFailed(msg, tag);
            }
        });
    }

    /**
     * 将回显的设置结果存入本地
     */
    @Override
    public void getMyAppSetting(final OnResponseListener onResponseListener) {
        // The request body holds only the current user id from Constants.getUserId.
        postUnencrypted(Constants.APP_GET_MY_SETTING, getJson(Constants.getUserId(mContext)), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean baseBean, String msg) {
                // An empty body is reported as a failure with an empty message and tag, and no
                // preference is touched.
                if (!TextUtils.isEmpty(baseBean.getJson())) {
                    BaseBean b = JsonUtils.getBaseBean(baseBean.getJson(), BaseBean.class);
                    if (b.get_code() == Constants.SUCCESS) {
                        if (b.isSuccess()) {
                            // A success with null data still reaches onSuccess below; only the
                            // local caching is skipped.
                            if (b.get_data() != null) {
                                SetAppBean setAppBean = JsonUtils.getBaseBean(b.get_data().toString(), SetAppBean.class);

                                //存入本地，语音提醒
                                if (setAppBean.getVoice_notification() != null) {
                                    // Each switch is stored as a boolean that is true only for the
                                    // exact string "on", so "off" or "ON" both store false. A null
                                    // field is skipped, which leaves the value stored earlier in
                                    // place.
                                    SharedPreferencesUtils.getInstance(mContext).put("voice_status", setAppBean.getVoice_notification().equals("on"));
                                }
                                //存入本地，震动提醒
                                if (setAppBean.getVibrate_notification() != null) {
                                    SharedPreferencesUtils.getInstance(mContext).put("shock_status", setAppBean.getVibrate_notification().equals("on"));
                                }
                                //存入本地，会议开启
                                if (setAppBean.getMeeting_notification() != null) {
                                    // Preference keys differ from the field names, for example
                                    // meeting_notification is written under "finger_isschedule",
                                    // so any reader of these values has to use the keys written
                                    // here.
                                    SharedPreferencesUtils.getInstance(mContext).put("finger_isschedule", setAppBean.getMeeting_notification().equals("on"));
                                }
                                //存入本地，手势服务
                                if (setAppBean.getGesture() != null) {
                                    //手势服务开启状态
                                    if (setAppBean.getGesture().getStatus() != null) {
                                        // Inside a present gesture object, the status is cached
                                        // only when it was sent, while the password line after it
                                        // runs whenever the gesture object exists.
                                        SharedPreferencesUtils.getInstance(mContext).put("gesture_status", setAppBean.getGesture().getStatus().equals("on"));
                                    }
                                    //手势密码
                                    SharedPreferencesUtils.getInstance(mContext).put("gesture_pod", setAppBean.getGesture().getGesture_pwd());
                                }
                            }

                            // The listener receives the parsed wrapper, not the SetAppBean.
                            onResponseListener.onSuccess(b);
                        } else {
                            onResponseListener.onFailed(b.getMessage(), "");
                        }
                    } else {
                        onResponseListener.onFailed(b.getMessage(), "");
                    }
                } else {
                    onResponseListener.onFailed("", "");
                }
            }

            @Override
            public void onFailure(BaseBean baseBean, String msg, String tag) {
                onResponseListener.onFailed(msg, tag);
            }
        });
    }

    @Override
    public void checkApp(final OnResponseListener onResponseListener) {
        // Posts the version-check parameters from getJson() to a fixed endpoint written inline
        // rather than taken from Constants.
        postUnencrypted("https://smb-test.example/app-version-manage-server/version/app_check", getJson(), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean baseBean, String msg) {
                // The raw reply is logged at error level before it is parsed.
                LogUtils.e("---版本号---" + baseBean.getJson());
                BaseBean b = JsonUtils.getBaseBean(baseBean.getJson(), BaseBean.class);
                if (b.get_code() == Constants.SUCCESS) {
                    if (b.isSuccess()) {
                        // A null data field and a data field whose string form is empty are both
                        // reported as a failure with an empty message.
                        if (b.get_data() != null && !TextUtils.isEmpty(b.get_data().toString())) {
                            // replaceAll treats "_version" as a regular expression and rewrites
                            // every match in the data text, keys and values alike, before
                            // VersionBean parsing; for example a key "app_version" becomes
                            // "appversion_code".
                            String s = b.get_data().toString().replaceAll("_version", "version_code");
                            VersionBean versionBean = JsonUtils.getBaseBean(s, VersionBean.class);
                            onResponseListener.onSuccess(versionBean);
                        } else {
                            onResponseListener.onFailed("", "");
                        }
                    } else {
                        onResponseListener.onFailed(b.getMessage(), "");
                    }
                } else {
                    onResponseListener.onFailed(b.getMessage(), "");
                }
            }

            @Override
            public void onFailure(BaseBean baseBean, String msg, String tag) {
                onResponseListener.onFailed(msg, "");
            }
        });
    }

    @Override
    public void downloadFile(String url, String path, String fileName, final OnResponseListener onResponseListener) {
        // Delegates to the inherited download with the target directory and file name. Progress
        // values go to the listener unchanged, and the success bean comes from download without
        // being parsed here.
        download(url, path, fileName, new IHttpCall() {
            @Override
            public void onSuccess(BaseBean responseBody, String tag) {
                onResponseListener.onSuccess(responseBody);
            }

            @Override
            public void onFailure(BaseBean responseBody, String msg, String tag) {
                onResponseListener.onFailed(msg, tag);
            }

            @Override
            public void onProgress(long i) {
                onResponseListener.onProgress(i);
            }
        });
    }

    @Override
    public void cancel(String tag) {
        // Cancels inherited requests that match the given tag through cancelRequest.
        cancelRequest(tag);
    }

    /**
     * 请求用户开关设置
     */
    private JSONObject getJson(String userId, String type) {
        // Body for setEnterkey: the base object plus the user id, with the passed value under
        // "enter_key".
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("userId", userId);
        json.put("enter_key", type);
        return json;
    }

    /**
     * 自动更新
     */
    private JSONObject getJson(String userId, String type, String version_type) {
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("userId", userId);
        json.put("type", type);
        json.put("version_type", version_type);
        return json;
    }

    // 版本检查参数
    protected JSONObject getJson() {
        // Version-check body: the base object with type "android" and environment "uat"; checkApp
        // sends no user id.
        JSONObject jsonObject = JsonUtils.getJson(mContext);
        jsonObject.put("type", "android");
        jsonObject.put("environment", "uat");
        return jsonObject;
    }
}
