/*
 * Room finder contract that closes with the booking as ten positional arguments and exposes the
 * all-day flag, a type and Long start and end times that may be null.
 */
package com.lenovo.smb.smartoffice.view;

import com.lenovo.smb.smartoffice.bean.MeetingRoomBean;

public interface IRoomFinder2View extends IBaseView {
    void finishResultActivity(boolean isEdit,String currentDate,String orderId,String meetingId,String meetingName,MeetingRoomBean meetingRoomBean,String meetingStartTime,String meetingEndTime,boolean isAllDayMeeting,String meetingLocation);
    boolean getIsAllDay();
    void getFragment();

    int getType();

    Long startTime();
    Long endTime();



}
