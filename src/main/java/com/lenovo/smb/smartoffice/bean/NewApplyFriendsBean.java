/*
 * Holds one friend request record: ids, message text, status, timestamps, two deletion flags,
 * names, a phone field and a type, all exposed through plain accessors. The no-argument
 * constructor leaves every field at its default, and the twelve-argument constructor fills ten
 * fields in one call. status and type are free text, so any check against known values happens in
 * callers.
 */
package com.lenovo.smb.smartoffice.bean;

public class NewApplyFriendsBean {


    /**
     * createTime and updateTime are long values with no unit stated here; both read 0 when unset.
     */
    private long createTime;
    private long updateTime;
    private String id;
    private String message;
    private String status;
    /**
     * fromDel and toDel are two independent flags with their own accessors, so each can be read
     * and changed on its own.
     */
    private boolean fromDel;
    private boolean toDel;
    private String name;
    private String toUserName;
    private String fromTelPhone;

    /**
     * fromLenovoId and the toLenovoId field declared further down are not set by either
     * constructor, so they stay null until their setters run.
     */
    private String fromLenovoId;

    public String getFromLenovoId() {
        return fromLenovoId;
    }

    public void setFromLenovoId(String fromLenovoId) {
        this.fromLenovoId = fromLenovoId;
    }

    public String getToLenovoId() {
        return toLenovoId;
    }

    public void setToLenovoId(String toLenovoId) {
        this.toLenovoId = toLenovoId;
    }

    private String toLenovoId;
    /**
     * type is also left out of the twelve-argument constructor and is filled only through setType.
     */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public NewApplyFriendsBean() {
    }

    /**
     * Assigns, in order, the two timestamps, id, message, status, both deletion flags, name,
     * toUserName and fromTelPhone; the remaining fields keep their defaults.
     */
    public NewApplyFriendsBean(long createTime, long updateTime, String id, String fromUserId, String toUserId, String message, String status, boolean fromDel, boolean toDel, String name, String toUserName, String fromTelPhone) {
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.id = id;
        this.message = message;
        this.status = status;
        this.fromDel = fromDel;
        this.toDel = toDel;
        this.name = name;
        this.toUserName = toUserName;
        this.fromTelPhone = fromTelPhone;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isFromDel() {
        return fromDel;
    }

    public void setFromDel(boolean fromDel) {
        this.fromDel = fromDel;
    }

    public boolean isToDel() {
        return toDel;
    }

    public void setToDel(boolean toDel) {
        this.toDel = toDel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getFromTelPhone() {
        return fromTelPhone;
    }

    public void setFromTelPhone(String fromTelPhone) {
        this.fromTelPhone = fromTelPhone;
    }
}
