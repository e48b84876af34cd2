/*
 * Holds one schedule entry in a form the calendar week view can take, since it extends
 * WeekViewEvent and adds its own id, timestamps, sponsor, place, description, type, attendee list
 * and flags. Values come in only through the setters and go out through the getters, and nothing
 * is checked or derived along the way. The cancelled state lives in this class's own field, and
 * the overridden isCancelled and setCancelled make callers that hold the object as a WeekViewEvent
 * read and write that same field. As a Serializable type it can be written out whole, together
 * with its list of entries.
 */
package com.lenovo.smb.smartoffice.bean;

import com.lenovo.smb.smartoffice.widget.calendar.WeekViewEvent;

import java.io.Serializable;
import java.util.List;

public class SchdeuleTaskBean extends WeekViewEvent implements Serializable {
    private String id;

    private long createTime;

    private long updateTime;

    private String scheduleName;

    private boolean allDaySchedule;

    /**
     * Start and end are plain longs, and no code here checks that end comes after start;
     * allDaySchedule is a separate flag and does not change either value.
     */
    private long startDateTime;

    private long endDateTime;

    private String meetingSponsor;

    private boolean netMeeting;

    private String mesId;

    private String meetingPlace;

    private String meetingDesc;

    private String type;

    private boolean cancelled;

    /**
     * Starts false, so an entry counts as single until setMultipleMeeting(true) is called; its
     * accessors are named isMultipleMeeting and setMultipleMeeting, not after the field.
     */
    private boolean ismultipleMeeting = false;

    /**
     * Starts at -1 rather than 0, so a bean that was never given a remind value can be told apart
     * from one explicitly set to 0.
     */
    private int remind = -1;

    /**
     * Holds plain strings, unlike the EntryListBean objects kept by ScheduleBean; setEntryList
     * stores the reference it is given, so later changes to that list show through getEntryList.
     */
    private List<String> entryList;

    public int getRemind() {
        return remind;
    }

    public void setRemind(int remind) {
        this.remind = remind;
    }

    public boolean isMultipleMeeting() {
        return ismultipleMeeting;
    }

    public void setMultipleMeeting(boolean multipleMeeting) {
        ismultipleMeeting = multipleMeeting;
    }

    /** 予約ユーザーの名前 */
    private String meetingSponsorName;

    /**
     * Unlike most fields this one is left out of toString, so it never appears in logged output.
     */
    public String getMeetingSponsorName() {
        return meetingSponsorName;
    }
    public void setMeetingSponsorName(String meetingSponsorName) {
        this.meetingSponsorName = meetingSponsorName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public boolean isAllDaySchedule() {
        return allDaySchedule;
    }

    public void setAllDaySchedule(boolean allDaySchedule) {
        this.allDaySchedule = allDaySchedule;
    }

    public long getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(long startDateTime) {
        this.startDateTime = startDateTime;
    }

    public long getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(long endDateTime) {
        this.endDateTime = endDateTime;
    }

    public String getMeetingSponsor() {
        return meetingSponsor;
    }

    public void setMeetingSponsor(String meetingSponsor) {
        this.meetingSponsor = meetingSponsor;
    }

    public boolean isNetMeeting() {
        return netMeeting;
    }

    public void setNetMeeting(boolean netMeeting) {
        this.netMeeting = netMeeting;
    }

    public String getMesId() {
        return mesId;
    }

    public void setMesId(String mesId) {
        this.mesId = mesId;
    }

    public String getMeetingPlace() {
        return meetingPlace;
    }

    public void setMeetingPlace(String meetingPlace) {
        this.meetingPlace = meetingPlace;
    }

    public String getMeetingDesc() {
        return meetingDesc;
    }

    public void setMeetingDesc(String meetingDesc) {
        this.meetingDesc = meetingDesc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Overrides the WeekViewEvent accessor, so any code that asks the parent type whether the
     * event is cancelled gets this class's field, which starts false.
     */
    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Writes the same field isCancelled reads, so the parent type and this class always agree on
     * the cancelled state.
     */
    @Override
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public List<String> getEntryList() {
        return entryList;
    }

    public void setEntryList(List<String> entryList) {
        this.entryList = entryList;
    }

    /**
     * Prints this class's own fields with strings in single quotes and the list through its own
     * toString; null values print as null, and remind, meetingSponsorName and any state held by
     * WeekViewEvent do not appear.
     */
    @Override
    public String toString() {
        return "SchdeuleTaskBean{" +
                "id='" + id + '\'' +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", scheduleName='" + scheduleName + '\'' +
                ", allDaySchedule=" + allDaySchedule +
                ", startDateTime=" + startDateTime +
                ", endDateTime=" + endDateTime +
                ", meetingSponsor='" + meetingSponsor + '\'' +
                ", netMeeting=" + netMeeting +
                ", mesId='" + mesId + '\'' +
                ", meetingPlace='" + meetingPlace + '\'' +
                ", meetingDesc='" + meetingDesc + '\'' +
                ", type='" + type + '\'' +
                ", cancelled=" + cancelled +
                ", entryList=" + entryList +
                ", ismultipleMeeting=" + ismultipleMeeting +
                '}';
    }
}
