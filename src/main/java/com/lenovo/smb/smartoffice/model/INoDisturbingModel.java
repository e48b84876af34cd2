package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface INoDisturbingModel {

    void setNoDisturbing(String group, String time, String userId, boolean isDistrubed, OnResponseListener listener);

    /**
     * beginDate is a String and period an int; their formats are not fixed here.
     */
    void setNotificationQuietHours(String beginDate, int period, OnResponseListener listener);

    void getNotificationQuietHours(OnResponseListener listener);

    void removeNotificationQuietHours(OnResponseListener listener);
}
