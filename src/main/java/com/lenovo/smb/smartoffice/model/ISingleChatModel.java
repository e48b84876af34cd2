/*
 * Declares one-to-one chat requests that answer through an OnResponseListener;
 * sendReadReceiptMessage is the exception and takes none.
 */
package com.lenovo.smb.smartoffice.model;

import com.alibaba.fastjson.JSONArray;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import io.rong.imlib.model.Conversation;

public interface ISingleChatModel {

    void sendLyncMsg(String userId, String msgType, String recvId, String recvName, String recvType, String content, OnResponseListener listener);

    /**
     * The user ids go in as a fastjson JSONArray rather than a String, so callers must build the
     * array first.
     */
    void getOtherLyncStatus(JSONArray userid, OnResponseListener listener);

    void createLyncSession(String recvId, OnResponseListener listener);

    /**
     * time is a long, and no listener is passed, so the caller gets nothing back.
     */
    void sendReadReceiptMessage(Conversation.ConversationType conversationType, String targetId, long time);
}
