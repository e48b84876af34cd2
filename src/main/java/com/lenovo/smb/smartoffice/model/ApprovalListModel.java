package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface ApprovalListModel {
    /**
     * offset and limit are plain ints that the implementation passes on for paging.
     */
    void getApprovalList(String listType, int offset, int limit, OnResponseListener listener);
}
