/*
 * Passes conversation settings (fetching the conversation, its notification status, pinning)
 * straight to the IM client's shared instance, so each result arrives later through the caller's
 * callback. The class keeps no state of its own, and the context is only handed to
 * BaseHttpRequest.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.lenovo.smb.smartoffice.model.ISingleChatSettingModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * Conversation settings of a single or group chat (pin, no-disturb), kept by the IM client.
 */
public class SingleChatSettingModelIml extends BaseHttpRequest implements ISingleChatSettingModel {

    public SingleChatSettingModelIml(Context context) {
        super(context);
    }

    /**
     * Overrides the model interface, and the IM client looks the conversation up by type and
     * target id, so the same method serves single and group chats.
     */
    @Override
    public void getConversation(Conversation.ConversationType conversationType, String targetId, RongIMClient.ResultCallback<Conversation> callback) {
        RongIMClient.getInstance().getConversation(conversationType, targetId, callback);
    }

    @Override
    public void setConversationNotificationStatus(Conversation.ConversationType conversationType, String targetId, Conversation.ConversationNotificationStatus notificationStatus, RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().setConversationNotificationStatus(conversationType, targetId, notificationStatus, callback);
    }

    @Override
    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(type, targetId, isTop, callback);
    }
}
