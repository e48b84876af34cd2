/*
 * Looks up display names, one call for a group chat by group id and one for a single chat by user
 * id.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IDisNameModel {
    void getGroupChatDisPlayName(String groupId, OnResponseListener listener);

    void getSingleChatDisPlayName(String userId, OnResponseListener listener);
}
