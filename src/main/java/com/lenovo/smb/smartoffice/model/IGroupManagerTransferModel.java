/*
 * Transfers a group to the given user id through a listener.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IGroupManagerTransferModel {
    void transfer(String groupId, String userId, OnResponseListener listener);
}
