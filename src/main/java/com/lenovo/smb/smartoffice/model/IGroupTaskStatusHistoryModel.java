package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IGroupTaskStatusHistoryModel {

    /**
     * No task id is passed, only the group and user ids.
     */
    void getTaskStatusList(String groupId, String userId, OnResponseListener listener);

}
