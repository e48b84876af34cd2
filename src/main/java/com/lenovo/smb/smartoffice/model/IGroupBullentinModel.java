/*
 * Reads, creates, updates and deletes a group bulletin; every call leads with groupId, and update
 * and delete also carry noticeId and a long dt.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IGroupBullentinModel {

    void getGroupBullentin(String groupId, String noticeId, OnResponseListener listener);

    void createGroupBullentin(String groupId, String txt, OnResponseListener listener);

    /**
     * This update takes groupId first, like the other calls here.
     */
    void updateGroupBullentin(String groupId, String noticeId, long dt, String txt, String type, OnResponseListener listener);

    /**
     * Delete takes a des String where update takes txt and type.
     */
    void delGroupBullentin(String groupId, String noticeId, long dt, String des, OnResponseListener listener);
}
