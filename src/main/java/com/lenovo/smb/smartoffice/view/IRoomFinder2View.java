package com.lenovo.smb.smartoffice.view;

import com.lenovo.smb.smartoffice.bean.MeetingRoomBean;

public interface IRoomFinder2View extends IBaseView {
    void finishResultActivity(boolean checked,String startTime,String endTime,String startHour,String endHour,MeetingRoomBean meetingRoom,String location,String title,boolean isRemind,String txt);
    boolean getIsAllDay();
    void getFragment();

    int getType();

    /**
     * startTime and endTime return a boxed Long, so unboxing a null result throws
     * NullPointerException.
     */
    Long startTime();
    Long endTime();



}
