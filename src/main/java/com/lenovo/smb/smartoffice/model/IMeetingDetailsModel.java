/*
 * Meeting calls: details by meeting id or by calendar uid and receiver, responding with an int
 * status, and cancelling or deleting a calendar entry.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

/**
 * @Class IMeetingDetailsModel
 * @Describe 会议接口
 */
public interface IMeetingDetailsModel {

    void getMeetingDetails(String meetingId, OnResponseListener listener);

    /**
     * Overload of the meeting id lookup; passing two Strings selects this one.
     */
    void getMeetingDetails(String calendarUid, String receiverId,OnResponseListener listener);

    void calendarRespond(int status, String calendarUid,String receiverId, boolean isRecurring, boolean isException, OnResponseListener listener);

    /**
     * Cancel carries a reason String; delete below takes the same id and recurring flag without
     * one.
     */
    void cancelCalender(String sequenceCalender, String reason, boolean isRecurring, OnResponseListener listener);

    void deleteCalender(String sequenceCalender, boolean isRecurring,OnResponseListener listener);

}
