/*
 * Holds one row of the day or time-slot picker lists: the text shown, the value string behind it,
 * and flags for selected, expired, day-list membership and all-meeting-room mode. The fragments
 * build these rows and later scan the selected flag to read back the chosen value. Day rows keep a
 * day string in date. The time-slot code splits date on "," into a start and an end.
 */
package com.lenovo.smb.smartoffice.widget.dialog.newtimepicker.bean;

/**
 * 时间选择组件(年月日 / 时分秒)
 * 数据Bean
 */
public class TimePickerBean {

    //rv每一项显示的时间
    private String displayDate;
    //rv每一项时间的实际时间戳区分是不是date
    private String date;
    //判断是否被选中
    private boolean whetherSelected;

    //判断当前时间是不是过期时间
    private boolean whetherExpired;
    //判断当前事件 所在页签是yyyy-MM-dd还是h:m:s
    private boolean isWhetherYmd;
    //是否为全部会议室
    private boolean isAllMeetingRoom;

    public boolean isAllMeetingRoom() {
        return isAllMeetingRoom;
    }

    public void setAllMeetingRoom(boolean allMeetingRoom) {
        isAllMeetingRoom = allMeetingRoom;
    }

    public boolean isWhetherYmd() {
        return isWhetherYmd;
    }

    /**
     * The setter keeps the lowercase "is" in its name and the day fragment calls it by that name,
     * so renaming it means changing that caller too.
     */
    public void setisWhetherYmd(boolean iWhetherYmd) {
        isWhetherYmd = iWhetherYmd;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isWhetherSelected() {
        return whetherSelected;
    }

    public void setWhetherSelected(boolean whetherSelected) {
        this.whetherSelected = whetherSelected;
    }

    public boolean isWhetherExpired() {
        return whetherExpired;
    }

    public void setWhetherExpired(boolean whetherExpired) {
        this.whetherExpired = whetherExpired;
    }

    @Override
    public String toString() {
        // Prints all six fields, so a row's flags and value can be read from one string.
        return "TimePickerBean{" +
                "displayDate='" + displayDate + '\'' +
                ", date='" + date + '\'' +
                ", whetherSelected=" + whetherSelected +
                ", whetherExpired=" + whetherExpired +
                ", isWhetherYmd=" + isWhetherYmd +
                ", isAllMeetingRoom=" + isAllMeetingRoom +
                '}';
    }
}
