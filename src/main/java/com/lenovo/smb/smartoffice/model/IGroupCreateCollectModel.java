package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import java.util.List;

public interface IGroupCreateCollectModel {
    /**
     * Attached files are passed as a list of long ids.
     */
    void addGroupCollect(String groupId, String userId, String title,List<Long> fileIds,OnResponseListener listener);

}
