package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IRoomDetailsModel {

    /**
     * day is passed as a String, and its format is not fixed here.
     */
    void getThisRoomMeeting(String roomUid, String day, String userId,OnResponseListener listener);

}
