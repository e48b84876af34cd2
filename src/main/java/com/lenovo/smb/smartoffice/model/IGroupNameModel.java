package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IGroupNameModel {

    /**
     * data is passed as a String alongside the group and user ids.
     */
    void modifyGroupName(String groupId, String userId, String data, OnResponseListener listener);

}
