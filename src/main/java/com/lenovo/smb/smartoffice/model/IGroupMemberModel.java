/*
 * Group member lookups: all members, a page of members with a noPage switch, history member data
 * by target id, and a second all-members call.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public interface IGroupMemberModel {
    void getAllGroupMember(String groupId, OnResponseListener listener);

    void getGroupMember(String groupId, int page, boolean noPage, OnResponseListener listener);

    void findHistoryGroupMemberData(String targetId, OnResponseListener listener);

    /**
     * Unlike the rest, this answers through a RongIMClient ResultCallback of Message and is keyed
     * by an int message id.
     */
    void getMessage(int messageId, RongIMClient.ResultCallback<Message> callback);

    void getAllGroupMember2(String groupId, OnResponseListener listener);
}
