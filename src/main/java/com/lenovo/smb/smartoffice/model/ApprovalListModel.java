package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface ApprovalListModel {
    /**
     * page and size are plain ints that the implementation passes on for paging.
     */
    void getApprovalList(String approveName, int page, int size, OnResponseListener listener);
}
