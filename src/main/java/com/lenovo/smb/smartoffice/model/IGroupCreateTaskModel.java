package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IGroupCreateTaskModel {
    /**
     * finish is a long, while every other value here is a String.
     */
    void createGroupTask(String userId, String groupId, String title, String content, String selectUserId,long finish, OnResponseListener listener);

}
