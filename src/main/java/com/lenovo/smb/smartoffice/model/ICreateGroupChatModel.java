/*
 * Creates a group chat from a name, a user id and a list of id strings.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import java.util.List;

public interface ICreateGroupChatModel {

    void createGroup(String groupName, String userId, List<String> listId, OnResponseListener listener);

}
