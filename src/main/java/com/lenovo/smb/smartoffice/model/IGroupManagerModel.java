/*
 * Changes a group's nature, given as a String, for a user and group id.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IGroupManagerModel {

    void alterGroupNature(String lenovoId, String groupId, String nature, OnResponseListener listener);

}
