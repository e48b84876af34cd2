package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IGroupTaskModel {

    /**
     * page is an int, while search and type are passed as Strings.
     */
    void getGroupTaskList(String groupId, String userId, int page, String search, String type, OnResponseListener listener);
}
