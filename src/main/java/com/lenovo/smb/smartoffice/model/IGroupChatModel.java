/*
 * Two group chat calls, fetching group info by group id and removing a conversation, each taking a
 * listener.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import io.rong.imlib.model.Conversation;

public interface IGroupChatModel {
    void getGroupInfo(String groupId, OnResponseListener listener);

    /**
     * Takes the Rong conversation type together with targetId.
     */
    void reMoveConversion(Conversation.ConversationType conversationType, String targetId, OnResponseListener listener);


}
