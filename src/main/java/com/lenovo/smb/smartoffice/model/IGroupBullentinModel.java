package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IGroupBullentinModel {

    void getGroupBullentin(String groupId, String userId, OnResponseListener listener);

    void createGroupBullentin(String groupId, String userId, OnResponseListener listener);

    /**
     * This update takes userId before groupId, while the other calls here take groupId first, so
     * mind the order.
     */
    void updateGroupBullentin(String userId, String groupId, long bulletinId, String content, String title, OnResponseListener listener);

    void delGroupBullentin(String groupId, String userId, long bulletinId, String groupMemberUid, OnResponseListener listener);
}
