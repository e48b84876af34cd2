package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IGroupChatSettingModel {
    void getGroupDetail(String groupId, String userId, OnResponseListener listener);

    /**
     * Only quitGroup has a typed listener, and it receives a String result.
     */
    void quitGroup(String lid, OnResponseListener<String> listener);

    void saveContacts(String json, boolean isSave, OnResponseListener listener);
}
