/*
 * Wraps single-chat operations: it sends a read receipt through the RongIMClient singleton and
 * provides builders for the JSON bodies of chat requests. Each builder starts from the base object
 * that JsonUtils.getJson returns and adds the current user's id from Constants. The read receipt
 * gives the caller no result, because its callback ignores attach, success and error alike.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ISingleChatModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferenceManager;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class SingleChatModelImpl extends BaseHttpRequest implements ISingleChatModel {

    public SingleChatModelImpl(Context context) {
        super(context);
    }

    @Override
    public void sendReadReceiptMessage(final Conversation.ConversationType conversationType, final String targetId, final long times) {
        // The conversation type, target and times go straight to the client; nothing is reported
        // back on success or on an error code.
        RongIMClient.getInstance().sendReadReceiptMessage(conversationType, targetId, times,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    }
                });
    }

    @Override
    public void getOtherLyncStatus(JSONArray friendId, final OnResponseListener onResponseListener) {
        addHead(getHeader());
    }


    @Override
    public void createLyncSession(String rrecvId, final OnResponseListener onResponseListener) {
        addHead(getHeader());
    }

    @Override
    public void sendLyncMsg(String userId, String msgType, String recvId, String recvName, String recvType, String content, final OnResponseListener onResponseListener) {
        addHead(getHeader());
    }

    protected JSONObject getJson(String userId, String msgType, String recvId, String recvName, String recvType, String content) {

        // Message body: the sender id as passed, the sender's English name from Constants, the
        // receiver fields as given, and the text under "txt"; recvName is sent under "recvNameEn".
        JSONObject jsonObject = JsonUtils.getJson(mContext);
        jsonObject.put("msgType", msgType);
        jsonObject.put("userId", userId);
        jsonObject.put("userNameEn", Constants.getUserNameEn(mContext));
        jsonObject.put("recvId", recvId);
        jsonObject.put("recvNameEn", recvName);
        jsonObject.put("recvType", recvType);
        jsonObject.put("txt", content);
        return jsonObject;
    }

    protected JSONObject getJson(JSONArray friendId) {
        JSONObject jsonObject = JsonUtils.getJson(mContext);
        // Constants.getUserId is tried first, and if it is empty the value saved under "userId"
        // through SharedPreferenceManager is used instead.
        jsonObject.put("userId", TextUtils.isEmpty(Constants.getUserId(mContext)) ? SharedPreferenceManager.getStringValue("userId", mContext) : Constants.getUserId(mContext));
        jsonObject.put("friendId", friendId);
        return jsonObject;
    }

    /**
     * Overrides the base getJson(String) so that a single string argument is read as the receiver
     * id and paired with the current user id.
     */
    @Override
    protected JSONObject getJson(String recvId) {
        JSONObject jsonObject = JsonUtils.getJson(mContext);
        jsonObject.put("userId", Constants.getUserId(mContext));
        jsonObject.put("recvId", recvId);
        return jsonObject;
    }

    protected JSONObject getCreateSeesinJson(String recvId) {
        JSONObject jsonObject = JsonUtils.getJson(mContext);
        jsonObject.put("userId", Constants.getUserId(mContext));
        jsonObject.put("recvId", recvId);
        // Same pair as getJson(String), plus "isGroup" sent as false.
        jsonObject.put("isGroup", false);
        return jsonObject;
    }
}
