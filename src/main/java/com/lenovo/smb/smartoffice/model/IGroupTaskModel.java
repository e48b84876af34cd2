package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IGroupTaskModel {

    /**
     * page is an int, while taskStatus and assignType are passed as Strings.
     */
    void getGroupTaskList(String userId, String groupId, int page, String taskStatus, String assignType, OnResponseListener listener);
}
