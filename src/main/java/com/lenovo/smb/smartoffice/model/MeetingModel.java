package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import java.util.List;

public interface MeetingModel {

    void getRoomBudiling(OnResponseListener listener);

    /**
     * The page number and page size are Strings, not ints.
     */
    void getMeetingRoom(String key, String value, String pageno, String pagesize, OnResponseListener listener);

    /**
     * Start and end times are Strings here, while the schedule model passes them as long.
     */
    void bookMeetingRoom(boolean isAllDay, int recureType, String calendarId, String title, String startTime, String endTime, OnResponseListener listener);

    void getMyMeeting(OnResponseListener listener);

    void setRevokeBook(String state, String desc, OnResponseListener listener);

    void setDeviceAvailable(String key, OnResponseListener listener);

    void setAccountAvailable(String key, OnResponseListener listener);

    void updateMeetRoom(String address, String timezoneId, String name, boolean status, OnResponseListener listener);

    void getDeviceNo(String calendarId, OnResponseListener listener);

    void deleteBook(String key, OnResponseListener listener);

    /**
     * endTime comes before startTime here, the reverse of bookMeetingRoom.
     */
    void setAccountSnyTime(String endTime, String startTime, String time, OnResponseListener listener);

    /**
     * Sixteen values come before the listener, many of them adjacent Strings, so swapped arguments
     * still compile. Keep call sites in this exact order.
     */
    void setSynchronizeData(String name, String localOpenUri, String onlineUri, boolean key, String email, String ldapServer, String port, String userName, String pwd,
                            String searchBase, String userFilter, List<String> timeList, String baseDateTime, boolean isAutoTime, String syncTime, String period,
                            OnResponseListener listener);

}
