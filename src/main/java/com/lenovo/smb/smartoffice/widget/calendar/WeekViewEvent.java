package com.lenovo.smb.smartoffice.widget.calendar;

import java.util.Calendar;

/**
 * One event of the WeekView: when it starts and ends, the name drawn in it, its fill and border
 * colours, and whether it lasts all day (all-day events are not drawn in the time grid), was
 * stretched from under 15 minutes (drawn on one line) or is cancelled (its name is struck through).
 */
public class WeekViewEvent {
    private Calendar mStartTime;
    private Calendar mEndTime;
    private String mName;
    private int mColor;
    private int mBorderColor;
    private boolean mAllDay;
    private boolean mOneMinute;
    private boolean mCancelled;

    public WeekViewEvent() {
    }

    public Calendar getmStartTime() {
        return mStartTime;
    }

    public void setmStartTime(Calendar startTime) {
        this.mStartTime = startTime;
    }

    public Calendar getmEndTime() {
        return mEndTime;
    }

    public void setmEndTime(Calendar endTime) {
        this.mEndTime = endTime;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        this.mColor = color;
    }

    public int getbColor() {
        return mBorderColor;
    }

    public void setbColor(int borderColor) {
        this.mBorderColor = borderColor;
    }

    public boolean isAllDay() {
        return mAllDay;
    }

    public void setAllDay(boolean allDay) {
        this.mAllDay = allDay;
    }

    public boolean isOneMinute() {
        return mOneMinute;
    }

    public void setOneMinute(boolean oneMinute) {
        this.mOneMinute = oneMinute;
    }

    public boolean isCancelled() {
        return mCancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.mCancelled = cancelled;
    }
}
