package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IHomeModel {
    void getUerSeetings(OnResponseListener listener);

    /**
     * appSetID is a String; getUerSeetings takes no arguments at all.
     */
    void getAppSysNotice(String appSetID, OnResponseListener listener);
}
