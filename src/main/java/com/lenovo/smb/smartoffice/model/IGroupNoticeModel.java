/*
 * Fetches a group's notice list for a user id and group id.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IGroupNoticeModel {

    void getGroupNoticeList(String lenovoId, String groupId, OnResponseListener listener);
}
