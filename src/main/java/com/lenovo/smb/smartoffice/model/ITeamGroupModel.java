/*
 * Declares one request that fetches a group list for an id and answers through the listener.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface ITeamGroupModel {

    void getGroupList(String id, OnResponseListener listener);

}
