package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import java.util.List;

public interface IChooseMemberModel {
    /**
     * userId and groupId are both Strings. Keep their order.
     */
    void getMyFriend(String userId, String groupId, OnResponseListener listener);

    void createGroup(String name, String groupType, List<String> members, OnResponseListener listener);

    /**
     * Same parameters as createGroup, with the group id in place of the name, then the group type
     * and the list of member ids.
     */
    void addMember(String groupId, String groupType, List<String> members, OnResponseListener listener);
}
