/*
 * Declares service detail requests that answer through OnResponseListener.
 * getConversationNotificationStatus instead answers through a Rong RongIMClient.ResultCallback
 * typed to Conversation.ConversationNotificationStatus.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public interface IServiceDetailModel {

    void addAttention(String userId, String pid, String type, OnResponseListener listener);

    void getServiceDetail(String userId, String pn, OnResponseListener listener);

    void getConversationNotificationStatus(final Conversation.ConversationType type, final String targetId, final RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback);
}
