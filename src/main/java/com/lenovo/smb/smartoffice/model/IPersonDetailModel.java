/*
 * Person detail actions on a target id: adding or removing attention, and adding or deleting a
 * group admin, where the admin calls also take a group id.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IPersonDetailModel {

    void addAttention(String userId, String targetId, OnResponseListener listener);

    void disAttention(String userId, String targetId, OnResponseListener listener);

    void addGroupAdmin(String userId, String groupId,String targetId, OnResponseListener listener);

    void deleteAdmin(String userId, String groupId,String targetId, OnResponseListener listener);
}
