package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IGroupCollectModel {

    /**
     * createOn is a long, unlike the String group and user ids.
     */
    void getCollectList(String userId, String groupId, long createOn, OnResponseListener listener);

}
