/*
 * Carries one assistant notice as flat strings that cover the fields of every kind of notice. The
 * two nested enums turn the type and applyStatus strings into constants. Each lookup walks
 * values() and compares the wire name held in each constant, returning null when nothing matches.
 * So code that reads getType or getApplyStatus and passes the text to getTypeEnum or
 * getAppLystatusEnum has to handle a null result.
 */
package com.lenovo.smb.smartoffice.bean;

/**
 * A notice of the assistant account (friend request, enterprise application, calendar invite,
 * clock-in), sent as JSON in the assistant message. type and applyStatus carry the enum names.
 */
public class ThinkPlusLittleAssistantBean {
    private String type;
    private String applyStatus;
    private String applyContent;
    private String applyReason;
    private String senderId;
    private String senderName;
    private String invitationName;
    private String companyName;
    private String detailId;
    private String calendarName;
    /**
     * startTime and endTime are strings here, not longs as in the booking beans, so they stay
     * exactly as sent.
     */
    private String startTime;
    private String endTime;
    private String dakaType;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApplyContent() {
        return applyContent;
    }

    public void setApplyContent(String applyContent) {
        this.applyContent = applyContent;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getInvitationName() {
        return invitationName;
    }

    public void setInvitationName(String invitationName) {
        this.invitationName = invitationName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getCalendarName() {
        return calendarName;
    }

    public void setCalendarName(String calendarName) {
        this.calendarName = calendarName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDakaType() {
        return dakaType;
    }

    public void setDakaType(String dakaType) {
        this.dakaType = dakaType;
    }

    /**
     * The state of an application, sent under its name.
     */
    public enum AppLystatusEnum {
        JOIN("join"),
        ACCEPT("accept"),
        APPLYJOIN("applyJoin"),
        REFUSE("refuse"),
        INVITEJOIN("inviteJoin");

        /**
         * This is the wire name, and its case differs from the constant name, so valueOf cannot be
         * used for lookup. valueOf("applyJoin") throws, while getAppLystatusEnum("applyJoin")
         * returns APPLYJOIN.
         */
        private final String name;

        AppLystatusEnum(String name) {
            this.name = name;
        }

        /**
         * Returns the wire name, the text that the lookup below compares against.
         */
        public String getName() {
            return name;
        }

        /**
         * The state with this name, or null for an unknown or null name.
         */
        public static AppLystatusEnum getAppLystatusEnum(String name) {
            // A linear scan over the five constants. Calling equals on the stored name, not on the
            // argument, is what lets a null argument return null instead of throwing.
            for (AppLystatusEnum value : values()) {
                // The match is case-sensitive: "Accept" finds nothing and yields null.
                if (value.name.equals(name)) {
                    return value;
                }
            }
            return null;
        }
    }

    /**
     * The kind of notice, sent under its name.
     */
    public enum TypeEnum {
        ADDFRIEND("addFriend"),
        ADDENTERPRISE("addEnterprise"),
        CALENDARINVITE("calendarInvite"),
        KAOQIN("kaoqin");

        /**
         * Same scheme as the other enum: each constant holds its wire name; for example,
         * CALENDARINVITE holds "calendarInvite".
         */
        private final String name;

        TypeEnum(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * The kind with this name, or null for an unknown or null name.
         */
        public static TypeEnum getTypeEnum(String name) {
            // A case-sensitive scan over the four constants: "calendarInvite" returns
            // CALENDARINVITE, and "calendarinvite" returns null.
            for (TypeEnum value : values()) {
                if (value.name.equals(name)) {
                    return value;
                }
            }
            return null;
        }
    }
}
