package com.lenovo.smb.smartoffice.view;

import com.lenovo.smb.smartoffice.bean.MeetingRoomBean;

public interface IRoomApplyView extends IBaseView {


    boolean getisAllDay();

    void setStartTime(String dateStr);

    void setEndTime(String dateStr);


    void setLocation(String locationStr);
    void scheduleFinishActivity();


    /**
     * Takes ten positional arguments, with several Strings in a row. Swapping currentDate, orderId,
     * meetingId or meetingName still compiles without error.
     */
    void finshResultActivity(boolean isEdit,String currentDate,String orderId,String meetingId,String meetingName,MeetingRoomBean meetingRoomBean,String meetingStartTime,String meetingEndTime,boolean isAllDayMeeting,String meetingLocation);

    String getStartTime();
     String getEndTime();

    String getDescription();

    String getMeetingLocation();

    int getType();

    MeetingRoomBean getItems();
}
