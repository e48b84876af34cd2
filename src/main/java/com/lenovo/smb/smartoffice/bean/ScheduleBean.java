/*
 * Carries one schedule as a plain record: times, sponsor, place, the online meeting fields,
 * attendees as EntryListBean objects and, for series meetings, a list of dates. It does not extend
 * WeekViewEvent, and its entry list holds EntryListBean objects where SchdeuleTaskBean holds
 * strings, so the two types cannot share one list. Every member is a private field behind a getter
 * and setter, and no setter checks its value. The overdue flag is stored rather than worked out
 * from endDateTime, so it stays at whatever the last setOverdue call left.
 */
package com.lenovo.smb.smartoffice.bean;

import java.io.Serializable;
import java.util.List;

public class ScheduleBean implements Serializable{
    private String id;
    private String deviceNo;//设备编号
    private long createTime;
    private long updateTime;
    private String scheduleName;
    private boolean allDaySchedule;
    private long startDateTime;
    private long endDateTime;
    private String meetingSponsor;
    /**
     * orderId is held apart from id; no code here copies or links one to the other.
     */
    private String orderId;
    /**
     * Kept separate from scheduleName; both can be set independently and neither falls back to the
     * other when null.
     */
    private String meetingName;
    private boolean netMeeting;
    private String mesId;
    /**
     * meetingUrl and meetingPmi are plain strings that sit alongside the netMeeting flag, but
     * nothing here requires them to be set when netMeeting is true.
     */
    private String meetingUrl;
    private String meetingPmi;
    private String meetingPlace;
    private String meetingDesc;
    private String type;
    private boolean cancelled;
    //是否提醒
    private int remind = -1;

    /**
     * Stored as free text with no default, so it reads null until setCreateMeetingType is called.
     */
    private String createMeetingType;

    /**
     * Each attendee is an EntryListBean object; the list is stored and returned by reference, so
     * edits to it after setEntryList change this bean too.
     */
    private List<EntryListBean> entryList;

    /**
     * Declared with the other sponsor data but set only through its own setter; it is not derived
     * from meetingSponsor.
     */
    private String meetingSponsorName;
    /**
     * 过期判断
     */
    private boolean overdue;

    /**
     * Series会议的日期
     */
    private List<String> meetingDate;

    public String getMeetingPmi() {
        return meetingPmi;
    }

    public void setMeetingPmi(String meetingPmi) {
        this.meetingPmi = meetingPmi;
    }

    public String getMeetingUrl() {
        return meetingUrl;
    }

    public void setMeetingUrl(String meetingUrl) {
        this.meetingUrl = meetingUrl;
    }

    /**
     * Returns -1 for a bean whose remind value was never set, the same default SchdeuleTaskBean
     * uses, so an unset value differs from an explicit 0.
     */
    public int getRemind() {
        return remind;
    }

    public void setRemind(int remind) {
        this.remind = remind;
    }

    public String getCreateMeetingType() {
        return createMeetingType;
    }
    public void setCreateMeetingType(String createMeetingType) {
        this.createMeetingType = createMeetingType;
    }
    /**
     * Reads the stored flag only; it is false on a fresh bean and does not follow the clock or
     * endDateTime.
     */
    public boolean isOverdue() {
        return overdue;
    }
    public void setOverdue(boolean overdue) {
        this.overdue = overdue;
    }
    public String getDeviceNo() {
        return deviceNo;
    }
    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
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
    public String getMeetingSponsorName() {
        return meetingSponsorName;
    }
    public void setMeetingSponsorName(String meetingSponsorName) {
        this.meetingSponsorName = meetingSponsorName;
    }
    public String getMeetingName() {
        return meetingName;
    }
    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }
    public String getOrderId() {
        return orderId;
    }
    public void setOrderId(String orderId) {
        this.orderId = orderId;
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
     * Starts false; nothing here clears or sets it as a side effect of other setters.
     */
    public boolean isCancelled() {
        return cancelled;
    }
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public List<EntryListBean> getEntryList() {
        return entryList;
    }

    public void setEntryList(List<EntryListBean> entryList) {
        this.entryList = entryList;
    }

    /**
     * Null until setMeetingDate is called; the strings are returned exactly as stored, with no
     * parsing into dates here.
     */
    public List<String> getMeetingDate() {
        return meetingDate;
    }

    public void setMeetingDate(List<String> meetingDate) {
        this.meetingDate = meetingDate;
    }
}
