/*
 * Declares per-conversation settings: reading a Conversation, setting its notification status and
 * pinning it to the top. Each method names the conversation by a Rong ConversationType and
 * targetId. Each reports through a RongIMClient.ResultCallback typed to its own result rather than
 * through an OnResponseListener.
 */
package com.lenovo.smb.smartoffice.model;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public interface ISingleChatSettingModel {

    void getConversation(Conversation.ConversationType conversationType,
                         String targetId,
                         RongIMClient.ResultCallback<Conversation> callback);

    void setConversationNotificationStatus(final Conversation.ConversationType conversationType,
                                           String targetId,
                                           Conversation.ConversationNotificationStatus notificationStatus,
                                           RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback);

    /**
     * The callback result is a Boolean, and isTop is passed alongside the type and targetId.
     */
    void setConversationToTop(final Conversation.ConversationType type, final String targetId, final boolean isTop, final RongIMClient.ResultCallback<Boolean> callback);
}
