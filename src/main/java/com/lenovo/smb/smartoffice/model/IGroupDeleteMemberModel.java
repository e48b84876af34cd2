package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import java.util.List;

public interface IGroupDeleteMemberModel {
    /**
     * users is a list, so several entries go in one call.
     */
    void deleteGroupMember(String groupId, List<String> users, OnResponseListener listener);
}
