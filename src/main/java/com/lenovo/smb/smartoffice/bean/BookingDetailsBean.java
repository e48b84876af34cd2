/*
 * Holds the fields of one calendar booking as a mutable bean with no logic of its own. Each
 * private field is read and written only through its own getter and setter. There is no
 * validation, defaulting or derivation, so a caller can store inconsistent values. Examples are an
 * end time before the start time, or an attendee count that differs from the attendee list. The
 * organizer and attendee list are stored as the same object references the caller passes in.
 */
package com.lenovo.smb.smartoffice.bean;

import java.util.List;

public class BookingDetailsBean {

    private String mailId;
    private String body;
    private String previewText;
    /**
     * start and end are plain longs with no unit or order enforced here; nothing checks that end
     * is not earlier than start.
     */
    private long start;
    private long end;
    /**
     * duration is stored on its own and is never computed from start and end, so a caller that
     * changes either time must also update duration, or the three will disagree.
     */
    private long duration;
    private boolean isAllDayEvent;
    private boolean isReminderSet;
    private boolean isCancelled;
    /**
     * reminderDueBy is independent of isReminderSet; setting one never changes the other, so a due
     * time can be kept while the reminder flag is false.
     */
    private long reminderDueBy;
    private OrganizerBean organizer;
    private boolean isDraft;
    private boolean isMeeting;
    private boolean isRecurring;
    /**
     * setRequiredAttendees keeps the caller's list reference and getRequiredAttendees hands back
     * that same list, so changes made through either side are visible to both; it stays null until
     * set.
     */
    private List<RequiredAttendeesBean> requiredAttendees;
    private boolean isFromMe;
    private boolean isResponseRequested;
    /**
     * myResponseType and importance are bare int codes with no constants in this class; each value
     * means whatever the code that fills the bean gives it, and 0 is also the default when never
     * set.
     */
    private int myResponseType;
    private boolean isLyncMeeting;
    private String lyncResponse;
    /**
     * attendeeCount is a separate counter, not derived from requiredAttendees, so it can differ
     * from that list's size.
     */
    private int attendeeCount;
    private String subject;
    private String location;
    private int importance;

    public long getReminderDueBy() {
        return reminderDueBy;
    }

    public void setReminderDueBy(long reminderDueBy) {
        this.reminderDueBy = reminderDueBy;
    }

    public boolean isDraft() {
        return isDraft;
    }

    /**
     * The boolean accessors follow the JavaBean pattern for a property named draft, and likewise
     * meeting, recurring and the rest; the parameter name differs from the field, so the
     * assignment without this still reaches the field.
     */
    public void setDraft(boolean draft) {
        isDraft = draft;
    }

    public boolean isMeeting() {
        return isMeeting;
    }

    public void setMeeting(boolean meeting) {
        isMeeting = meeting;
    }

    public OrganizerBean getOrganizer() {
        return organizer;
    }

    public void setOrganizer(OrganizerBean organizer) {
        this.organizer = organizer;
    }

    public boolean isRecurring() {
        return isRecurring;
    }

    public void setRecurring(boolean recurring) {
        isRecurring = recurring;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public List<RequiredAttendeesBean> getRequiredAttendees() {
        return requiredAttendees;
    }

    public void setRequiredAttendees(List<RequiredAttendeesBean> requiredAttendees) {
        this.requiredAttendees = requiredAttendees;
    }

    public boolean isFromMe() {
        return isFromMe;
    }

    public void setFromMe(boolean fromMe) {
        isFromMe = fromMe;
    }

    public boolean isResponseRequested() {
        return isResponseRequested;
    }

    public void setResponseRequested(boolean responseRequested) {
        isResponseRequested = responseRequested;
    }

    public int getMyResponseType() {
        return myResponseType;
    }

    public void setMyResponseType(int myResponseType) {
        this.myResponseType = myResponseType;
    }

    public String getPreviewText() {
        return previewText;
    }

    public void setPreviewText(String previewText) {
        this.previewText = previewText;
    }

    public boolean isLyncMeeting() {
        return isLyncMeeting;
    }

    public void setLyncMeeting(boolean lyncMeeting) {
        isLyncMeeting = lyncMeeting;
    }

    public String getLyncResponse() {
        return lyncResponse;
    }

    public void setLyncResponse(String lyncResponse) {
        this.lyncResponse = lyncResponse;
    }

    public int getAttendeeCount() {
        return attendeeCount;
    }

    public void setAttendeeCount(int attendeeCount) {
        this.attendeeCount = attendeeCount;
    }

    public String getMailId() {
        return mailId;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public boolean isAllDayEvent() {
        return isAllDayEvent;
    }

    public void setAllDayEvent(boolean allDayEvent) {
        isAllDayEvent = allDayEvent;
    }

    public boolean isReminderSet() {
        return isReminderSet;
    }

    public void setReminderSet(boolean reminderSet) {
        isReminderSet = reminderSet;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean isCancelled() {
        return isCancelled;
    }

    public void setCancelled(boolean cancelled) {
        isCancelled = cancelled;
    }

    public int getImportance() {
        return importance;
    }

    public void setImportance(int importance) {
        this.importance = importance;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
