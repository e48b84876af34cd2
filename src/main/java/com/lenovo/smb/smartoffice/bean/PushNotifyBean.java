/*
 * Maps one push notification payload to fields through Gson, with a plain getter and setter for
 * each field. Several fields accept two JSON key spellings when read, so payloads that use either
 * snake case or camel case names fill the same field. title and disPlayName start as empty
 * strings, so a payload without those keys leaves them empty rather than null. toString dumps most
 * fields for logging.
 */
package com.lenovo.smb.smartoffice.bean;

import com.google.gson.annotations.SerializedName;

public class PushNotifyBean {


    /**
     * Gson reads either special_type or specialType into this field and writes special_type when
     * serializing; if a payload holds both keys, the one processed last wins.
     */
    @SerializedName(value = "special_type", alternate = "specialType")
    private String specialType;
    private String flag;
    private String msgType;
    /**
     * Gson runs this initializer because the class has an implicit no-argument constructor, so a
     * payload without title keeps the empty string, while an explicit JSON null still replaces it.
     */
    private String title = "";
    private String e;
    private String importance;
    /**
     * Read from displayName or showName and written as displayName; disPlayName below is a
     * separate field that binds only under its own name.
     */
    @SerializedName(value = "displayName", alternate = "showName")
    private String showName;
    /**
     * Starts empty like title and is filled only through setDisPlayName or a key matching its own
     * name, never from displayName.
     */
    private String disPlayName = "";
    private String recvId;
    private String type;
    private String userId;
    private String url;
    /**
     * sendTime is a long with no unit stated here and reads 0 when the key is absent.
     */
    private long sendTime;
    private String userNameEn;
    private String txt;
    private String recvType;
    private String recvNameEn;
    private String attachment;
    private String from;
    private String mailId;

    /**
     * The forumUrl field is declared just after this setter; it has no annotation and is not part
     * of toString.
     */
    public void setForumUrl(String forumUrl) {
        this.forumUrl = forumUrl;
    }

    private String forumUrl;
    /**
     * Read from _v or vField and written as _v; as an int it stays 0 when neither key is present.
     */
    @SerializedName(value = "_v", alternate = "vField")
    private int vField;

    public void setDisPlayName(String disPlayName) {
        this.disPlayName = disPlayName;
    }

    public String getForumUrl() {
        return forumUrl;
    }

    public String getDisPlayName() {
        return disPlayName;
    }


    /**
     * Read from pn_type or pnType and written as pn_type when serializing.
     */
    @SerializedName(value = "pn_type", alternate = "pnType")
    private String pnType;
    private String contentType;

    public String getSpecialType() {
        return specialType;
    }

    public void setSpecialType(String specialType) {
        this.specialType = specialType;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getE() {
        return e;
    }

    public void setE(String e) {
        this.e = e;
    }

    public String getImportance() {
        return importance;
    }

    public void setImportance(String importance) {
        this.importance = importance;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getRecvId() {
        return recvId;
    }

    public void setRecvId(String recvId) {
        this.recvId = recvId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public String getUserNameEn() {
        return userNameEn;
    }

    public void setUserNameEn(String userNameEn) {
        this.userNameEn = userNameEn;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getRecvType() {
        return recvType;
    }

    public void setRecvType(String recvType) {
        this.recvType = recvType;
    }

    public String getRecvNameEn() {
        return recvNameEn;
    }

    public void setRecvNameEn(String recvNameEn) {
        this.recvNameEn = recvNameEn;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public int getvField() {
        return vField;
    }

    public void setvField(int vField) {
        this.vField = vField;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getMailId() {
        return mailId;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }


    public String getPnType() {
        return pnType;
    }

    public void setPnType(String pnType) {
        this.pnType = pnType;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public String toString() {
        return "PushNotifyBean{" +
                "specialType='" + specialType + '\'' +
                ", flag='" + flag + '\'' +
                ", msgType='" + msgType + '\'' +
                ", e='" + e + '\'' +
                ", importance='" + importance + '\'' +
                ", showName='" + showName + '\'' +
                ", recvId='" + recvId + '\'' +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", userId='" + userId + '\'' +
                ", url='" + url + '\'' +
                ", sendTime=" + sendTime +
                ", userNameEn='" + userNameEn + '\'' +
                ", txt='" + txt + '\'' +
                ", recvType='" + recvType + '\'' +
                ", recvNameEn='" + recvNameEn + '\'' +
                ", attachment='" + attachment + '\'' +
                ", vField=" + vField +
                ", from='" + from + '\'' +
                ", mailId='" + mailId + '\'' +
                ", pnType='" + pnType + '\'' +
                ", contentType='" + contentType + '\'' +
                '}';
    }
}
