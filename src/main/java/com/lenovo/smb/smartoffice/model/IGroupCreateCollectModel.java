package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import java.util.List;

public interface IGroupCreateCollectModel {
    /**
     * The collected content is passed as a list of longs.
     */
    void addGroupCollect(String userId, String groupId, String memo,List<Long> content,OnResponseListener listener);

}
