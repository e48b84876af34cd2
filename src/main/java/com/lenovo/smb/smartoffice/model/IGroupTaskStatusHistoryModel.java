package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IGroupTaskStatusHistoryModel {

    /**
     * Only the user and task ids are passed.
     */
    void getTaskStatusList(String userId, String taskId, OnResponseListener listener);

}
