/*
 * Holds a locally created or replied email both as a row saved through LitePal and as a JSON
 * object read and written by fastjson. Every field is a String, and each one carries the same
 * JSONField name on the field, its getter and its setter, so the JSON key stays the same whichever
 * way fastjson reaches it. No method adds logic: each getter returns its field and each setter
 * stores the argument unchanged.
 */
package com.lenovo.smb.smartoffice.bean;

import com.alibaba.fastjson.annotation.JSONField;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class LocalEmailBean extends LitePalSupport {
    /**
     * The Java field is lId but its JSON key is id, and that key is repeated on both accessors;
     * renaming the Java field leaves the key untouched, so keep all three annotations in step.
     */
    @JSONField(name = "id")
    private String lId;
    /**
     * The unique column means the database refuses a second saved row with a localId already in
     * the table, while under SQLite's unique rules several rows may still hold a null localId.
     */
    @JSONField(name = "localId")
    @Column(unique = true)
    private String localId;       //本地唯一标识
    /**
     * The local time is kept as plain text, and this class fixes no format for it.
     */
    @JSONField(name = "localTime")
    private String localTime;     //创建或是回复时的本地时间
    @JSONField(name = "inReplyToItemId")
    private String inReplyToItemId;   //回复的EmailId
    @JSONField(name = "referid")
    private String referid;   //操作邮件的id
    @JSONField(name = "inReplyTo")
    private String inReplyTo;  //    needed only when replying to an  email
    /**
     * Each recipient list is kept as one String; how addresses are separated inside it is left to
     * the code that fills these fields.
     */
    @JSONField(name = "toRecipients")
    private String toRecipients; // 收件人
    @JSONField(name = "ccRecipients")
    private String ccRecipients; // 抄送人
    @JSONField(name = "bccRecipients")
    private String bccRecipients; // 密送人
    @JSONField(name = "subject")
    private String subject; //主題

    /**
     * Attachments are also a single String, with no structure enforced here.
     */
    @JSONField(name = "attachments")
    private String attachments;   // 附件
    @JSONField(name = "bodyType")
    private String bodyType; //邮件类型
    @JSONField(name = "body")
    private String body;     // 内容

    /**
     * isSaveSend, isUrgent and backRecv are Strings rather than booleans, so they keep whatever
     * text the JSON or the caller supplies, and any check on them must compare text.
     */
    @JSONField(name = "isSaveSend")
    private String isSaveSend; //是否保存发件箱
    @JSONField(name = "isUrgent")
    private String isUrgent; // 是否紧急;
    @JSONField(name = "backRecv")
    private String backRecv; // 返回回执;
    @JSONField(name = "tp")
    private String tp; // 邮件标识

    /**
     * No set of allowed actions is defined here; any String is stored as given.
     */
    @JSONField(name = "action")
    private String action; // 邮件操作;

    /**
     * The accessors repeat the field's JSON key because fastjson can bind through either the field
     * or the accessor; both name id here.
     */
    @JSONField(name = "id")
    public String getlId() {
        return lId;
    }

    @JSONField(name = "id")
    public void setlId(String lId) {
        this.lId = lId;
    }

    @JSONField(name = "localId")
    public String getLocalId() {
        return localId;
    }
    @JSONField(name = "localId")
    public void setLocalId(String localId) {
        this.localId = localId;
    }
    @JSONField(name = "localTime")
    public String getLocalTime() {
        return localTime;
    }
    @JSONField(name = "localTime")
    public void setLocalTime(String localTime) {
        this.localTime = localTime;
    }
    @JSONField(name = "inReplyToItemId")
    public String getInReplyToItemId() {
        return inReplyToItemId;
    }
    @JSONField(name = "inReplyToItemId")
    public void setInReplyToItemId(String inReplyToItemId) {
        this.inReplyToItemId = inReplyToItemId;
    }
    @JSONField(name = "referid")
    public String getReferid() {
        return referid;
    }
    @JSONField(name = "referid")
    public void setReferid(String referid) {
        this.referid = referid;
    }
    @JSONField(name = "inReplyTo")
    public String getInReplyTo() {
        return inReplyTo;
    }
    @JSONField(name = "inReplyTo")
    public void setInReplyTo(String inReplyTo) {
        this.inReplyTo = inReplyTo;
    }
    @JSONField(name = "toRecipients")
    public String getToRecipients() {
        return toRecipients;
    }

    @JSONField(name = "toRecipients")
    public void setToRecipients(String toRecipients) {
        this.toRecipients = toRecipients;
    }
    @JSONField(name = "ccRecipients")
    public String getCcRecipients() {
        return ccRecipients;
    }
    @JSONField(name = "ccRecipients")
    public void setCcRecipients(String ccRecipients) {
        this.ccRecipients = ccRecipients;
    }
    @JSONField(name = "bccRecipients")
    public String getBccRecipients() {
        return bccRecipients;
    }
    @JSONField(name = "bccRecipients")
    public void setBccRecipients(String bccRecipients) {
        this.bccRecipients = bccRecipients;
    }
    @JSONField(name = "subject")
    public String getSubject() {
        return subject;
    }
    @JSONField(name = "subject")
    public void setSubject(String subject) {
        this.subject = subject;
    }
    @JSONField(name = "attachments")
    public String getAttachments() {
        return attachments;
    }
    @JSONField(name = "attachments")
    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }
    @JSONField(name = "bodyType")
    public String getBodyType() {
        return bodyType;
    }
    @JSONField(name = "bodyType")
    public void setBodyType(String bodyType) {
        this.bodyType = bodyType;
    }
    @JSONField(name = "body")
    public String getBody() {
        return body;
    }
    @JSONField(name = "body")
    public void setBody(String body) {
        this.body = body;
    }
    @JSONField(name = "isSaveSend")
    public String getIsSaveSend() {
        return isSaveSend;
    }
    @JSONField(name = "isSaveSend")
    public void setIsSaveSend(String isSaveSend) {
        this.isSaveSend = isSaveSend;
    }
    @JSONField(name = "isUrgent")
    public String getIsUrgent() {
        return isUrgent;
    }
    @JSONField(name = "isUrgent")
    public void setIsUrgent(String isUrgent) {
        this.isUrgent = isUrgent;
    }
    @JSONField(name = "backRecv")
    public String getBackRecv() {
        return backRecv;
    }
    @JSONField(name = "backRecv")
    public void setBackRecv(String backRecv) {
        this.backRecv = backRecv;
    }
    @JSONField(name = "tp")
    public String getTp() {
        return tp;
    }
    @JSONField(name = "tp")
    public void setTp(String tp) {
        this.tp = tp;
    }
    @JSONField(name = "action")
    public String getAction() {
        return action;
    }

    @JSONField(name = "action")
    public void setAction(String action) {
        this.action = action;
    }
}
