/*
 * Asks for a group's size by group id through a listener.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IGroupSizeModel {

    void getGroupSize(String groupId, OnResponseListener listener);

}
