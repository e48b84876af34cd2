/*
 * Group settings calls: reading details for a user and group, quitting a group, and saving to
 * contacts by a boolean; quitGroup's listener is typed with String.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IGroupChatSettingModel {
    void getGroupDetail(String userId, String groupId, OnResponseListener listener);

    void quitGroup(String groupId, OnResponseListener<String> listener);

    void saveContacts(String groupId, boolean isAddressBook, OnResponseListener listener);
}
