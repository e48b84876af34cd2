package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import java.util.List;

public interface IChooseMemberModel {
    /**
     * flag and userId are both Strings. Keep their order.
     */
    void getMyFriend(String flag, String userId, OnResponseListener listener);

    void createGroup(String userId, String groupName, List<String> list, OnResponseListener listener);

    /**
     * Same parameters as createGroup, including the group name and the list of member ids.
     */
    void addMember(String userId, String groupName, List<String> list, OnResponseListener listener);
}
