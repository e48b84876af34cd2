package com.lenovo.smb.smartoffice.view;

import com.lenovo.smb.smartoffice.bean.MeetingRoomBean;

public interface IRoomApplyView extends IBaseView {


    boolean getisAllDay();

    void setStartTime(String dateStr);

    void setEndTime(String dateStr);


    void setLocation(String locationStr);
    void scheduleFinishActivity();


    /**
     * Takes ten positional arguments, with several Strings in a row. Swapping startTime, endTime,
     * startHour or endHour still compiles without error.
     */
    void finshResultActivity(boolean checked,String startTime,String endTime,String startHour,String endHour,MeetingRoomBean meetingRoom,String location,String title,boolean isRemind,String txt);

    String getStartTime();
     String getEndTime();

    String getDescription();

    String getMeetingLocation();

    int getType();

    MeetingRoomBean getItems();
}
