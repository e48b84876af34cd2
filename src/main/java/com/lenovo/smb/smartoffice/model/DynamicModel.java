/*
 * Contract for loading friends' messages by a ts string and a user id.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface DynamicModel {
    void getMsgByFrienfs(String ts, String userId, OnResponseListener listener);
}
