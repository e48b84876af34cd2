/*
 * Carries two long time values and two flags with plain accessors. Nothing here converts or checks
 * the longs, so their unit and any ordering between dakatime and reminderDueBy are left to
 * callers.
 */
package com.lenovo.smb.smartoffice.bean;

public class DakaReminderBean {
    private long dakatime;
    private long reminderDueBy;
    /**
     * Both flags start false and both longs start at 0 on a new instance.
     */
    private boolean start;
    private boolean secondDaka;


    public long getDakatime() {
        return dakatime;
    }

    public void setDakatime(long dakatime) {
        this.dakatime = dakatime;
    }

    public long getReminderDueBy() {
        return reminderDueBy;
    }

    public void setReminderDueBy(long reminderDueBy) {
        this.reminderDueBy = reminderDueBy;
    }

    public boolean isStart() {
        return start;
    }

    public void setStart(boolean start) {
        this.start = start;
    }

    public boolean isSecondDaka() {
        return secondDaka;
    }

    public void setSecondDaka(boolean secondDaka) {
        this.secondDaka = secondDaka;
    }
}
