/*
 * Holds one external contact record, pairing the customer service fields with the customer's
 * phone, names, images and ids, plus three flags used for selection and invite display. The data
 * fields are plain strings with no parsing. The flags start with checkVisible false, checked false
 * and inviteVisible true.
 */
package com.lenovo.smb.smartoffice.bean;

public class ExternalContactsBean {

    /**
     * toLenovoId : 推进客户列表lenovoId，实际为联系人长号
     *
     * checkVisible：创建会话时候的选择框
     * checked：创建会话时候的选择，默认为false，不选中
     *inviteVisible：标识邀请入群的待确认状态
     */

    private String id;
    private String customerServiceId;
    private String customerServiceName;
    private String customerTel;
    /**
     * The start time stays a String as received; any parsing or comparison is up to callers, and a
     * null or empty value passes through unchanged.
     */
    private String serviceStartTs;
    private String tag;
    /**
     * status and tag are free strings here, and this class enforces no set of allowed values.
     */
    private String status;
    private String toLenovoId;
    private String telName;
    /**
     * Three image fields sit side by side, one per size name; each is set on its own and stays
     * null when not supplied.
     */
    private String mediumImage;
    private String smallImage;
    private String image;
    /**
     * These two id fields are separate values from toLenovoId, and nothing in this class keeps
     * them in sync.
     */
    private String customerLenovoId;
    private String telLenovoId;
    private  boolean checkVisible;
    private boolean checked;
    /**
     * inviteVisible starts true, so a newly built contact shows the pending invite state until
     * setInviteVisible(false) is called.
     */
    private boolean inviteVisible=true;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomerServiceId() {
        return customerServiceId;
    }

    public void setCustomerServiceId(String customerServiceId) {
        this.customerServiceId = customerServiceId;
    }

    public String getServiceStartTs() {
        return serviceStartTs;
    }

    public void setServiceStartTs(String serviceStartTs) {
        this.serviceStartTs = serviceStartTs;
    }

    public String getCustomerServiceName() {
        return customerServiceName;
    }

    public void setCustomerServiceName(String customerServiceName) {
        this.customerServiceName = customerServiceName;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCustomerLenovoId() {
        return customerLenovoId;
    }

    public void setCustomerLenovoId(String customerLenovoId) {
        this.customerLenovoId = customerLenovoId;
    }

    public String getTelLenovoId() {
        return telLenovoId;
    }

    public void setTelLenovoId(String telLenovoId) {
        this.telLenovoId = telLenovoId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public String getToLenovoId() {
        return toLenovoId;
    }

    public void setToLenovoId(String toLenovoId) {
        this.toLenovoId = toLenovoId;
    }

    public String getTelName() {
        return telName;
    }

    public void setTelName(String telName) {
        this.telName = telName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMediumImage() {
        return mediumImage;
    }

    public void setMediumImage(String mediumImage) {
        this.mediumImage = mediumImage;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }

    /**
     * checkVisible and checked are independent, since neither setter touches the other flag, so a
     * contact can be checked while its box is hidden.
     */
    public boolean isCheckVisible() {
        return checkVisible;
    }

    public void setCheckVisible(boolean checkVisible) {
        this.checkVisible = checkVisible;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isInviteVisible() {
        return inviteVisible;
    }

    public void setInviteVisible(boolean inviteVisible) {
        this.inviteVisible = inviteVisible;
    }
}
