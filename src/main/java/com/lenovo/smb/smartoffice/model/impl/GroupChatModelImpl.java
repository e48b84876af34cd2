/*
 * Fetches a group's configuration from the server and removes a local conversation through the
 * RongIM client, reporting both outcomes to an OnResponseListener. getGroupInfo adds the header,
 * posts the body from getJson, and turns a response whose _code equals Constants.SUCCESS into a
 * GroupEnterBean. Other codes and transport failures go to onFailed. reMoveConversion makes no
 * HTTP request of its own.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.bean.BaseBean;
import com.lenovo.smb.smartoffice.bean.GroupEnterBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupChatModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.okhttp.IHttpCall;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class GroupChatModelImpl extends BaseHttpRequest implements IGroupChatModel {

    public GroupChatModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getGroupInfo(String groupId, final OnResponseListener listener) {
        // The header is added before the post, the same order every posting method in these models
        // follows.
        addHead(getHeader());
        postUnencrypted(Constants.APP_GROUP_CONFIG_INFO, getJson(groupId), new IHttpCall() {
            @Override
            public void onSuccess(BaseBean json, String tag) {
                LogUtils.e("getGroupInfo", json.getJson());
                // The raw body is parsed again into a BaseBean so its _code can be checked; the
                // callback bean is used only for its JSON text.
                BaseBean bean = JsonUtils.getBaseBean(json.getJson(), BaseBean.class);
                if (bean.get_code() == Constants.SUCCESS) {
                    // _data must be present when the code is SUCCESS, because toString is called
                    // on it before it is parsed as a GroupEnterBean.
                    GroupEnterBean item = JsonUtils.getBaseBean(bean.get_data().toString(), GroupEnterBean.class);
                    listener.onSuccess(item);
                } else {
                    // The failure tag is the value of getCode turned into a string, not the HTTP
                    // tag.
                    listener.onFailed(bean.getMessage(), bean.getCode() + "");
                }
            }

            @Override
            public void onFailure(BaseBean json, String msg, String tag) {
                listener.onFailed(msg, tag);
            }
        });
    }

    @Override
    public void reMoveConversion(Conversation.ConversationType conversationType, String targetId, final OnResponseListener onResponseListener) {
        // Removal goes through the RongIM client, keyed by conversation type and target id.
        RongIMClient.getInstance().removeConversation(conversationType, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // The client's Boolean is passed straight through, so a false result still reaches
                // onSuccess.
                onResponseListener.onSuccess(aBoolean);

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // The RongIM error code is dropped, and the listener gets an empty message and
                // tag.
                onResponseListener.onFailed("", "");
            }
        });
    }

    @Override
    public JSONObject getJson(String groupId) {
        // Starts from the base JSON that JsonUtils builds for this context and adds only groupId.
        JSONObject json = JsonUtils.getJson(mContext);
        json.put("groupId", groupId);
        return json;
    }
}
