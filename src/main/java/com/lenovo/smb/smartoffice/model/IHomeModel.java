package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IHomeModel {
    void getUerSeetings(OnResponseListener listener);

    /**
     * userId is a String; getUerSeetings takes no arguments at all.
     */
    void getAppSysNotice(String userId, OnResponseListener listener);
}
