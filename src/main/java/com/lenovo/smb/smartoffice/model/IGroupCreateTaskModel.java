package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IGroupCreateTaskModel {
    /**
     * endTime is a long, while every other value here is a String.
     */
    void createGroupTask(String groupId, String userId, String groupMemberUid, String title, String content,long endTime, OnResponseListener listener);

}
