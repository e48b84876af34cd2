/*
 * Holds one message record of twelve strings and one long timestamp, and implements Parcelable so
 * Android can pass it between components. writeToParcel flattens the fields in a fixed order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order. The two lists
 * must stay in step whenever a field is added, removed or moved.
 */
package com.lenovo.smb.smartoffice.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DynamicMsgBean implements Parcelable {

    private String id;
    private String type;
    private String labelName;
    private String labelIcon;
    private String content;
    private String senderLenovoId;
    /**
     * Kept as a raw long next to sendTimeFormat. Nothing here derives one from the other, so
     * setting one leaves the other unchanged.
     */
    private long sendTime;
    private String sendTimeFormat;
    private String status;
    private String action;
    private String lenovoId;
    private String enterpriseId;
    private String actionMobile;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelIcon() {
        return labelIcon;
    }

    public void setLabelIcon(String labelIcon) {
        this.labelIcon = labelIcon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSenderLenovoId() {
        return senderLenovoId;
    }

    public void setSenderLenovoId(String senderLenovoId) {
        this.senderLenovoId = senderLenovoId;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public String getSendTimeFormat() {
        return sendTimeFormat;
    }

    public void setSendTimeFormat(String sendTimeFormat) {
        this.sendTimeFormat = sendTimeFormat;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getLenovoId() {
        return lenovoId;
    }

    public void setLenovoId(String lenovoId) {
        this.lenovoId = lenovoId;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getActionMobile() {
        return actionMobile;
    }

    public void setActionMobile(String actionMobile) {
        this.actionMobile = actionMobile;
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the only kind of content this
     * method flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all thirteen fields in declaration order, with sendTime as the seventh value. The
     * flags argument is not consulted. A null string is written as null and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeString(this.labelName);
        dest.writeString(this.labelIcon);
        dest.writeString(this.content);
        dest.writeString(this.senderLenovoId);
        // The only writeLong. The reader must call readLong at this same position, or every later
        // field shifts by one slot.
        dest.writeLong(this.sendTime);
        dest.writeString(this.sendTimeFormat);
        dest.writeString(this.status);
        dest.writeString(this.action);
        dest.writeString(this.lenovoId);
        dest.writeString(this.enterpriseId);
        dest.writeString(this.actionMobile);
    }

    /**
     * Public no-argument constructor for code that fills the bean through setters.
     */
    public DynamicMsgBean() {
    }

    /**
     * Reads the thirteen values in exactly the order writeToParcel wrote them. For example,
     * swapping status and action in only one of the two methods would silently exchange their
     * values after a round trip.
     */
    protected DynamicMsgBean(Parcel in) {
        this.id = in.readString();
        this.type = in.readString();
        this.labelName = in.readString();
        this.labelIcon = in.readString();
        this.content = in.readString();
        this.senderLenovoId = in.readString();
        this.sendTime = in.readLong();
        this.sendTimeFormat = in.readString();
        this.status = in.readString();
        this.action = in.readString();
        this.lenovoId = in.readString();
        this.enterpriseId = in.readString();
        this.actionMobile = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when rebuilding instances from a Parcel.
     * newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<DynamicMsgBean> CREATOR = new Creator<DynamicMsgBean>() {
        @Override
        public DynamicMsgBean createFromParcel(Parcel source) {
            return new DynamicMsgBean(source);
        }

        @Override
        public DynamicMsgBean[] newArray(int size) {
            return new DynamicMsgBean[size];
        }
    };
}
