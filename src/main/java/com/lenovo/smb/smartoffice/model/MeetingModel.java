/*
 * Declares meeting room requests: listing buildings and rooms, and booking, updating, revoking and
 * deleting bookings. It also sends device, account and schedule sync data. Every method returns
 * void and reports through an OnResponseListener. Times are passed as Strings throughout.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import java.util.List;

public interface MeetingModel {

    void getRoomBudiling(OnResponseListener listener);

    /**
     * The times, building name and layer are all Strings.
     */
    void getMeetingRoom(String startTime, String endTime, String buildingName, String layer, OnResponseListener listener);

    /**
     * approval is an int and isAllDay is a boolean. startTime and endTime are Strings, as
     * elsewhere in this interface.
     */
    void bookMeetingRoom(boolean isAllDay, int approval, String startTime, String endTime, String roomId, String description, OnResponseListener listener);

    void getMyMeeting(OnResponseListener listener);

    void setRevokeBook(String id, String scheduleId, OnResponseListener listener);

    void setDeviceAvailable(String deviceId, OnResponseListener listener);

    /**
     * Has the same signature as setDeviceAvailable, including the deviceId name, so only the
     * method name separates the two.
     */
    void setAccountAvailable(String deviceId, OnResponseListener listener);

    /**
     * Here isAllDay comes after the times and id, while bookMeetingRoom puts it first.
     */
    void updateMeetRoom(String startTime, String endTime, String id, boolean isAllDay, OnResponseListener listener);

    void getDeviceNo(String meetId, OnResponseListener listener);

    void deleteBook(String id, OnResponseListener listener);

    /**
     * The device id comes before startTime and endTime here.
     */
    void setAccountSnyTime(String deviceId, String startTime, String endTime, OnResponseListener listener);

    /**
     * Takes sixteen data parameters, mostly Strings; entryList is a List of String and netMeeting
     * and allDaySchedule are booleans. cancelled is a String here, unlike the boolean in
     * SchduleModel. Swapped String arguments still compile.
     */
    void setSynchronizeData(String deviceNo, String scheduleName, String orderId, boolean netMeeting, String startDateTime, String endDateTime, String type, String meetingPlace, String meetingName,
                            String meetingSponsor, String cancelled, List<String> entryList, String mesId, boolean allDaySchedule, String shtAccount, String meetingDesc,
                            OnResponseListener listener);

}
