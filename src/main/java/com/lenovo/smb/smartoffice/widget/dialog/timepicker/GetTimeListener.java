/*
 * Declares two callbacks, getStarTime and getEndTime, each receiving one string.
 */
package com.lenovo.smb.smartoffice.widget.dialog.timepicker;

public interface GetTimeListener {
    void getStarTime(String startTime);
    void getEndTime(String endTime);
}
