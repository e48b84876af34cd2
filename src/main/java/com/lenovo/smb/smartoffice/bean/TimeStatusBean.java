/*
 * Describes one slot in a time table: a display label, a Calendar for the slot's time, occupied
 * and selected flags, whether to show the booking button and the time text, and the RoomMeetBean
 * of a meeting in that slot. All flags are plain booleans set by callers; nothing here derives
 * occupied from hasConferenceData or checks that a selected slot is free. toString formats the
 * Calendar's instant for logging.
 */
package com.lenovo.smb.smartoffice.bean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

// 时间表数据
public class TimeStatusBean {
    /**
     * 显示的时间段
     */
    private String timeInterval;
    /**
     * 整个时间段的事件
     */
    private Calendar calendar;
    private boolean isOccupied; // 是否被占用
    private boolean isSelected; // 是否被选中
    private boolean isShowBtn = true; // 是否显示预约或删除按钮，默认显示
    /**
     * Holds the RoomMeetBean itself, not a boolean; it stays null until setHasConferenceData is
     * called.
     */
    private RoomMeetBean hasConferenceData;

    private boolean shouldShowText; // 是否显示时间文本

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public boolean isShouldShowText() {
        return shouldShowText;
    }

    public void setShouldShowText(boolean shouldShowText) {
        this.shouldShowText = shouldShowText;
    }

    /**
     * Returns the stored Calendar instance itself, so changing it through this reference changes
     * the slot's time.
     */
    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public boolean isOccupied() {
        return isOccupied;
    }

    public void setOccupied(boolean occupied) {
        isOccupied = occupied;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isShowBtn() {
        return isShowBtn;
    }

    public void setShowBtn(boolean showBtn) {
        isShowBtn = showBtn;
    }

    public void setHasConferenceData(RoomMeetBean hasConferenceData) {
        this.hasConferenceData = hasConferenceData;
    }

    public RoomMeetBean getHasConferenceData() {
        return hasConferenceData;
    }

    @Override
    public String toString() {
        // A new formatter is built on each call, so calls do not share one SimpleDateFormat;
        // because S counts milliseconds padded to six digits, 09:15:30.123 prints as
        // 09:15:30.000123.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.getDefault());

        final StringBuilder sb = new StringBuilder("TimeStatusBean{");

        // When calendar is null this part is skipped, so the text goes straight from the opening
        // brace to ", isOccupied=".
        if (calendar != null) {
            // Only the instant is passed on, not the Calendar's own time zone, so the formatter
            // shows the time in the default zone.
            final Date date = new Date(calendar.getTimeInMillis());
            sb.append("calendar=").append(sdf.format(date));
        }

        sb.append(", isOccupied=").append(isOccupied);
        sb.append(", isSelected=").append(isSelected);
        sb.append(", isShowBtn=").append(isShowBtn);
        // Appends the RoomMeetBean through its own toString, or the word null when there is none.
        sb.append(", hasConferenceData=").append(hasConferenceData);
        sb.append(", shouldShowText=").append(shouldShowText);
        sb.append('}');
        return sb.toString();
    }
}
