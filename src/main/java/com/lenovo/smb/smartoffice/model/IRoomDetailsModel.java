package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IRoomDetailsModel {

    /**
     * startTime and endTime are passed as Strings, and their format is not fixed here.
     */
    void getThisRoomMeeting(String startTime, String endTime, String meetingRoomId,OnResponseListener listener);

}
