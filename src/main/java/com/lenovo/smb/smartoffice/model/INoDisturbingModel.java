package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface INoDisturbingModel {

    void setNoDisturbing(String userId, String startTime, String endTime, boolean isDistrubed, OnResponseListener listener);

    /**
     * startTime is a String and spanMinutes an int; their formats are not fixed here.
     */
    void setNotificationQuietHours(String startTime, int spanMinutes, OnResponseListener listener);

    void getNotificationQuietHours(OnResponseListener listener);

    void removeNotificationQuietHours(OnResponseListener listener);
}
