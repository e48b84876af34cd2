/*
 * Saves the gesture-password setting on the server and copies the settings the server returns into
 * local preferences. setGesture builds a JSON body with getJson, posts it unencrypted to the
 * settings endpoint, and in the callback needs both a success code and isSuccess before touching
 * preferences. Each notification switch and the gesture status come back as "on"/"off" strings and
 * are stored as booleans, while a field the server leaves out keeps its earlier stored value. The
 * listener gets the whole envelope on success and a message with an empty tag when the server
 * rejects the change.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.SetAppBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ISetGesturePwdModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;

/**
 * 设置手势密码
 */
public class SetGesturePwdModelImpl extends BaseHttpRequest implements ISetGesturePwdModel {
    public SetGesturePwdModelImpl(Context context) {
        super(context);
    }


    /**
     * @param item         手势密码类型
     * @param status       是否启用（on / off）
     * @param gesturepwd
     * @param apiListener
     */

    @Override
    public void setGesture(String item, boolean status, String gesturepwd, final OnResponseListener apiListener) {
        // The type comes first, then the password, then the switch, matching getJson's parameter
        // order.
        JSONObject json = getJson(item, gesturepwd,status);

        postUnencrypted(Constants.APP_SET_MY_SETTING, json, new IHttpCall() {

            @Override
            public void onSuccess(BaseBean bsae, String tag) {
                // An empty reply body is reported as a failure with an empty message and tag.
                if (!TextUtils.isEmpty(bsae.getJson())) {

                    BaseBean baseBean = JsonUtils.getBaseBean(bsae.getJson(), BaseBean.class);

                    // Both checks must pass: a success code with isSuccess false still fails, with
                    // the server's message.
                    if(baseBean.get_code()==Constants.SUCCESS){
                        if(baseBean.isSuccess()){

                            // When data is null, preferences are left as they were but success is
                            // still reported below.
                            if (baseBean.get_data() != null) {


                                // data is turned back into text and parsed as the full settings
                                // object.
                                SetAppBean setAppBean = JsonUtils.getBaseBean(baseBean.get_data().toString(), SetAppBean.class);

                                //声音是否需要启用
                                if (setAppBean.getVoice_notification() != null) {
                                    // Any value other than exactly "on", including "off" or a
                                    // different letter case, is stored as false.
                                    SharedPreferencesUtils.getInstance(mContext).put("voice_status", setAppBean.getVoice_notification().equals("on"));
                                }

                                //震动是否需要启用
                                if (setAppBean.getVibrate_notification() != null) {
                                    SharedPreferencesUtils.getInstance(mContext).put("shock_status", setAppBean.getVibrate_notification().equals("on"));
                                }

                                //会议推送是否需要启用
                                if (setAppBean.getMeeting_notification() != null) {
                                    // The meeting-notification switch is kept under the
                                    // "finger_isschedule" key.
                                    SharedPreferencesUtils.getInstance(mContext).put("finger_isschedule", setAppBean.getMeeting_notification().equals("on"));

                                }

                                //手势密码
                                if (setAppBean.getGesture() != null) {

                                    if (setAppBean.getGesture().getStatus() != null) {
                                        SharedPreferencesUtils.getInstance(mContext).put("gesture_status", setAppBean.getGesture().getStatus().equals("on"));
                                    }
                                    // The password is stored whenever a gesture object is present,
                                    // even if its status is missing.
                                    SharedPreferencesUtils.getInstance(mContext).put("gesture_pod", setAppBean.getGesture().getGesture_pwd());
                                }

                            }
                            // Success hands the parsed envelope, not the SetAppBean, to the
                            // listener.
                            apiListener.onSuccess(baseBean);
                        }else {
                            apiListener.onFailed(baseBean.getMessage(),"");
                        }
                    }else {
                        // A non-success code also reports the server's message with an empty tag,
                        // not the request tag.
                        apiListener.onFailed(baseBean.getMessage(),"");
                    }

                } else {
                    apiListener.onFailed("","");
                }
            }

            @Override
            public void onFailure(BaseBean bsae, String errMsg, String tag) {
                // Transport failures keep the request tag, unlike the server-side rejections
                // above.
                apiListener.onFailed(errMsg,tag);
            }
        });

    }


    /**
     * Nests the fields under "gesture" in the common JSON; for example getJson("x", "1234", true)
     * adds gesture = {gesture_pwd: "1234", type: "x", status: "on"}, and false becomes "off".
     */
    private JSONObject getJson(String name, String password, boolean status) {
        JSONObject json = JsonUtils.getJson(mContext);
        JSONObject gesture = new JSONObject();
        gesture.put("gesture_pwd", password);
        gesture.put("type", name);
        gesture.put("status", status?"on":"off");
        json.put("gesture", gesture);
        return json;
    }

}
