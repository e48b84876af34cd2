/*
 * Looks up display names for chats over HTTP and stores each one through RoomHelper before handing
 * it to the caller. For a single chat, the getJson body is sent with getEncode and the reply maps
 * straight onto a ChatUserInfoBean. For a group, headers are added, the
 * getGroupChatDisPlayNameJson body is posted with postUnencrypted, and the name is read from the
 * reply's data object. In both lookups the listener's onSuccess is only called from inside the
 * save callback, after the store call reports back.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.ChatUserInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.ISaveListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IDisNameModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;

import org.json.JSONObject;

public class DisplayNameModelImpl extends BaseHttpRequest implements IDisNameModel {

    /**
     * Store used by both lookups to persist the fetched name; taken from RoomHelper.getInstance
     * with this model's context during construction.
     */
    private final RoomHelper roomHelper;

    public DisplayNameModelImpl(Context mContext) {
        super(mContext);
        roomHelper = RoomHelper.getInstance(mContext);
    }

    @Override
    public void getSingleChatDisPlayName(String lenovoId, OnResponseListener onResponseListener) {
        // The body is the base JSON from JsonUtils.getJson plus lenovoId; a transport failure goes
        // to onError with the raw BaseBean, whereas the group lookup uses onFailed.
        getEncode(Constants.APP_GET_USER_NAME, getJson(lenovoId), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                try {
                    LogUtils.e("getSingleChatDisPlayName", json.getJson());
                    if (!TextUtils.isEmpty(json.getJson())) {
                        ChatUserInfoBean bean = JsonUtils.getBaseBean(json.getJson(), ChatUserInfoBean.class);
                        // onSave ignores its flag, so the caller gets bean.getName() whether or
                        // not the store reported success.
                        roomHelper.saveDisName(bean, new ISaveListener() {
                            @Override
                            public void onSave(boolean isSucess) {
                                onResponseListener.onSuccess(bean.getName());
                            }
                        });
                    } else {
                        onResponseListener.onFailed("", tag);
                    }
                } catch (Exception e) {
                    // Parse errors, and exceptions thrown by saveDisName before it returns, are
                    // reported the same way as an empty body.
                    onResponseListener.onFailed("", tag);
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                onResponseListener.onError(json);
            }
        });
    }

    @Override
    public void getGroupChatDisPlayName(String groupId, OnResponseListener onResponseListener) {
        // Headers are registered before the post so that this request carries them; the
        // single-chat path does not call addHead.
        addHead(getHead());
        postUnencrypted(Constants.APP_GET_GROUPNAME, getGroupChatDisPlayNameJson(groupId), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                try {
                    LogUtils.e("getGroupChatDisPlayName", json.getJson());
                    if (!TextUtils.isEmpty(json.getJson())) {
                        JSONObject jsonObject = new JSONObject(json.getJson());
                        // getJSONObject throws when data is missing or not an object, which sends
                        // control to the catch and onFailed with an empty message.
                        JSONObject data = jsonObject.getJSONObject("data");
                        String code = jsonObject.optString("code");
                        String message = jsonObject.optString("message");
                        if (data != null) {
                            // code is compared as text: optString turns a numeric 200 into "200",
                            // while a missing code gives an empty string and takes the else branch
                            // with the server's message.
                            if (code.equals("200")) {
                                String name = data.getString("name");
                                if (!TextUtils.isEmpty(name)) {
                                    // The groupId is stored as the room's id beside the name.
                                    ChatUserInfoBean bean = new ChatUserInfoBean();
                                    bean.setName(name);
                                    bean.setLenovoId(groupId);
                                    roomHelper.saveDisName(bean, new ISaveListener() {
                                        @Override
                                        public void onSave(boolean isSucess) {
                                            onResponseListener.onSuccess(name);
                                        }
                                    });
                                } else {
                                    onResponseListener.onFailed("", tag);
                                }
                            } else {
                                // Here the server message is passed and the tag is left empty, the
                                // reverse of the other failure calls in this method.
                                onResponseListener.onFailed(message, "");
                            }
                        }
                    } else {
                        onResponseListener.onFailed("", tag);
                    }
                } catch (Exception e) {
                    onResponseListener.onFailed("", tag);
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                onResponseListener.onFailed(msg, tag);
            }
        });
    }

    /**
     * Builds the same kind of body as getJson, keyed by groupId, for the group lookup.
     */
    public com.alibaba.fastjson.JSONObject getGroupChatDisPlayNameJson(String groupId) {
        com.alibaba.fastjson.JSONObject json = JsonUtils.getJson(mContext);
        json.put("groupId", groupId);
        return json;
    }

    @Override
    public com.alibaba.fastjson.JSONObject getJson(String lenovoId) {
        com.alibaba.fastjson.JSONObject json = JsonUtils.getJson(mContext);
        json.put("lenovoId", lenovoId);
        return json;
    }

}
