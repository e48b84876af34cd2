package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IGroupNameModel {

    /**
     * groupName is passed as a String alongside the user and room ids.
     */
    void modifyGroupName(String userId, String roomId, String groupName, OnResponseListener listener);

}
