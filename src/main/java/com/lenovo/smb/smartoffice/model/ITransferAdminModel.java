package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface ITransferAdminModel {

    void getAllMembers(int page, int entid, OnResponseListener listener);

    void searchMembers(String search, int page, int entid, OnResponseListener listener);

    /**
     * This takes only search, with no page or entid, unlike the two listing methods.
     */
    void transferAdmin(String search, OnResponseListener listener);

}
