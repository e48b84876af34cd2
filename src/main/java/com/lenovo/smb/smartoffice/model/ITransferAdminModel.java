package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface ITransferAdminModel {

    void getAllMembers(int page, int size, OnResponseListener listener);

    void searchMembers(String search, int page, int size, OnResponseListener listener);

    /**
     * This takes only transferUserId, with no page or size, unlike the two listing methods.
     */
    void transferAdmin(String transferUserId, OnResponseListener listener);

}
