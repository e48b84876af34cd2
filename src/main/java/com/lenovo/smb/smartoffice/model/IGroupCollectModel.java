package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IGroupCollectModel {

    /**
     * collectionId is a long, unlike the String group and user ids.
     */
    void getCollectList(String groupId, String userId, long collectionId, OnResponseListener listener);

}
