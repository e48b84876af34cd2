package com.lenovo.smb.smartoffice.bean;

/**
 * One day of the week strip: its weekday and date texts, whether it is today and whether it
 * has entries.
 */
public class WeekDay {
    private String week;
    private String day;
    private long time;
    private boolean nowaday;
    private boolean iswhether;

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isNowaday() {
        return nowaday;
    }

    public void setNowaday(boolean nowaday) {
        this.nowaday = nowaday;
    }

    public boolean isIswhether() {
        return iswhether;
    }

    public void setIswhether(boolean iswhether) {
        this.iswhether = iswhether;
    }

}
