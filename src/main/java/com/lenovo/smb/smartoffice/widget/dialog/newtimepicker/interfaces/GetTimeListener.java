/*
 * Declares callbacks that hand a no-argument click notice and two strings to an implementer.
 */
package com.lenovo.smb.smartoffice.widget.dialog.newtimepicker.interfaces;

public interface GetTimeListener {
    void setOnClickData();
    void getAllMeetingRoomTime(String data);
    void getStartAndEndTimePeriod(String time);
}
