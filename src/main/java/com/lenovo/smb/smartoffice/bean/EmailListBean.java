/*
 * Holds one mail item both as a fastjson-mapped object and as a LitePal table row. fastjson reads
 * and writes the keys given in each @JSONField, while LitePal stores the fields as columns, keeps
 * emailId unique and leaves ChangeType out. Each field and its accessors carry the same key, so a
 * value parsed from JSON can be saved as it is and loaded back later. None of the accessors check
 * or convert values, so null, zero and false pass straight through.
 */
package com.lenovo.smb.smartoffice.bean;

import com.alibaba.fastjson.annotation.JSONField;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class EmailListBean extends LitePalSupport {

    @JSONField(name ="UserId" )
    private String UserId;

    /**
     * The unique constraint lets the table hold at most one row per emailId, so a second insert
     * with the same value fails instead of adding a duplicate. Its JSON key starts with a
     * lower-case letter, unlike most keys here.
     */
    @JSONField(name ="emailId" )
    @Column(unique = true)
    private String emailId;

    /**
     * The Java name ItemId and the JSON key Id differ: JSON with an Id key fills this field and
     * serializing writes it back under Id, while the LitePal column follows the field name.
     */
    @JSONField(name ="Id" )
    private String ItemId;

    //文件夹类型
    @JSONField(name ="FolderType" )
    private int FolderType;

    @JSONField(name ="FolderId" )
    private String FolderId;

    @JSONField(name ="FolderName" )
    private String FolderName;

    @JSONField(name ="IsStar" )
    private boolean IsStar;

    @JSONField(name ="IsRead" )
    private boolean IsRead ;

    @JSONField(name ="IsDraft" )
    private boolean IsDraft;

    @JSONField(name ="IsRms" )
    private boolean IsRms;

    @JSONField(name ="IsToMe" )
    private boolean IsToMe;

    @JSONField(name ="IsCcMe" )
    private boolean IsCcMe;

    @JSONField(name ="HasAttachments" )
    private boolean HasAttachments;

    @JSONField(name ="Importance" )
    private int Importance;

    @JSONField(name ="FromAddress" )
    private String FromAddress;

    @JSONField(name ="FromName" )
    private String FromName;

    @JSONField(name ="Subject" )
    private String Subject;

    @JSONField(name ="PreviewText" )
    private String PreviewText;

    /**
     * Both timestamps are kept as long values exactly as received, and this class does no unit or
     * time zone conversion on them.
     */
    @JSONField(name ="DateTimeReceived" )
    private long DateTimeReceived;

    @JSONField(name ="DateTimeSent" )
    private long DateTimeSent;

    @JSONField(name ="Size" )
    private int Size;

    @JSONField(name ="BodyText" )
    private String BodyText;

    @JSONField(name = "Meeting")
    private String Meeting;   //会议信息   只有会议类型才有，输出为json格式，普通邮件不输出。 js调用转换为对象再使用

    @JSONField(name = "DisplayTo")
    private String DisplayTo;

    //是否拉取内容的标志
    @JSONField(name = "isPullContent")
    private boolean isPullContent;


    /**
     * Returns the raw int; callers compare it with 1 and 0 as the field comment describes, and any
     * other value passes through unchanged. A bean parsed from JSON that lacks the PendingDelete
     * key keeps Java's default 0, which by that comment reads as already handled.
     */
    public int getPendingDelete() {
        return PendingDelete;
    }

    public void setPendingDelete(int pendingDelete) {
        PendingDelete = pendingDelete;
    }

    public int getPendingRead() {
        return PendingRead;
    }

    public void setPendingRead(int pendingRead) {
        PendingRead = pendingRead;
    }

    public int getPendingStar() {
        return PendingStar;
    }

    public void setPendingStar(int pendingStar) {
        PendingStar = pendingStar;
    }

    //pending：1需要操作，0已经操作
    @JSONField(name = "PendingDelete")
    private int PendingDelete;

    /**
     * Follows the same 1/0 convention as PendingDelete, and new instances also start at 0.
     */
    @JSONField(name = "PendingRead")
    private int PendingRead;

    @JSONField(name = "PendingStar")
    private int PendingStar;

   //标识   0未推  1推送  2更新
    @Column(ignore = true)
    private int ChangeType;

    /**
     * LastVerb and LastVerbTime carry the same key on the field, the getter and the setter, so
     * renaming one means changing all three to keep parsing and output in step.
     */
    @JSONField(name ="LastVerb")
    private int LastVerb  ;

    @JSONField(name ="LastVerbTime")
    private long LastVerbTime;

    @JSONField(name ="LastVerbTime")
    public long getLastVerbTime() {
        return LastVerbTime;
    }

    @JSONField(name ="LastVerbTime")
    public void setLastVerbTime(long lastVerbTime) {
        LastVerbTime = lastVerbTime;
    }

    @JSONField(name ="LastVerb")
    public int getLastVerb() {
        return LastVerb;
    }

    @JSONField(name ="LastVerb")
    public void setLastVerb(int lastVerb) {
        LastVerb = lastVerb;
    }

    /**
     * The getter and setter keep the lower-case key emailId to match the field annotation, so the
     * unique column and the JSON key hold the same value.
     */
    @JSONField(name ="emailId")
    public String getEmailId() {
        return emailId;
    }

    @JSONField(name ="emailId")
    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    @JSONField(name ="Id" )
    public String getItemId() {
        return ItemId;
    }

    @JSONField(name ="Id" )
    public void setItemId(String itemId) {
        ItemId = itemId;
    }

    @JSONField(name ="UserId" )
    public String getUserId() {
        return UserId;
    }

    @JSONField(name ="UserId" )
    public void setUserId(String userId) {
        UserId = userId;
    }

    @JSONField(name ="FolderType" )
    public int getFolderType() {
        return FolderType;
    }

    @JSONField(name ="FolderType" )
    public void setFolderType(int folderType) {
        FolderType = folderType;
    }

    @JSONField(name ="FolderId" )
    public String getFolderId() {
        return FolderId;
    }


    @JSONField(name ="FolderId" )
    public void setFolderId(String folderId) {
        FolderId = folderId;
    }

    @JSONField(name ="FolderName" )
    public String getFolderName() {
        return FolderName;
    }

    @JSONField(name ="FolderName" )
    public void setFolderName(String folderName) {
        FolderName = folderName;
    }

    /**
     * Without the explicit name, fastjson would derive the key star from isStar and setStar; the
     * annotation keeps IsStar on input and output. The same holds for each is-style boolean
     * accessor below.
     */
    @JSONField(name ="IsStar" )
    public boolean isStar() {
        return IsStar;
    }

    @JSONField(name ="IsStar" )
    public void setStar(boolean star) {
        IsStar = star;
    }

    @JSONField(name ="IsRead" )
    public boolean isRead() {
        return IsRead;
    }

    @JSONField(name ="IsRead" )
    public void setRead(boolean read) {
        IsRead = read;
    }

    @JSONField(name ="IsDraft" )
    public boolean isDraft() {
        return IsDraft;
    }

    @JSONField(name ="IsDraft" )
    public void setDraft(boolean draft) {
        IsDraft = draft;
    }

    @JSONField(name ="IsRms" )
    public boolean isRms() {
        return IsRms;
    }

    @JSONField(name ="IsRms" )
    public void setRms(boolean rms) {
        IsRms = rms;
    }

    @JSONField(name ="IsToMe" )
    public boolean isToMe() {
        return IsToMe;
    }

    @JSONField(name ="IsToMe" )
    public void setToMe(boolean toMe) {
        IsToMe = toMe;
    }

    @JSONField(name ="IsCcMe" )
    public boolean isCcMe() {
        return IsCcMe;
    }

    @JSONField(name ="IsCcMe" )
    public void setCcMe(boolean ccMe) {
        IsCcMe = ccMe;
    }

    @JSONField(name ="HasAttachments" )
    public boolean isHasAttachments() {
        return HasAttachments;
    }

    @JSONField(name ="HasAttachments" )
    public void setHasAttachments(boolean hasAttachments) {
        HasAttachments = hasAttachments;
    }

    @JSONField(name ="Importance" )
    public int getImportance() {
        return Importance;
    }

    @JSONField(name ="Importance" )
    public void setImportance(int importance) {
        Importance = importance;
    }

    @JSONField(name ="FromAddress" )
    public String getFromAddress() {
        return FromAddress;
    }

    @JSONField(name ="FromAddress" )
    public void setFromAddress(String fromAddress) {
        FromAddress = fromAddress;
    }

    @JSONField(name ="FromName" )
    public String getFromName() {
        return FromName;
    }

    @JSONField(name ="FromName" )
    public void setFromName(String fromName) {
        FromName = fromName;
    }

    @JSONField(name ="Subject" )
    public String getSubject() {
        return Subject;
    }

    @JSONField(name ="Subject" )
    public void setSubject(String subject) {
        Subject = subject;
    }

    @JSONField(name ="PreviewText" )
    public String getPreviewText() {
        return PreviewText;
    }

    @JSONField(name ="PreviewText" )
    public void setPreviewText(String previewText) {
        PreviewText = previewText;
    }

    @JSONField(name ="DateTimeReceived" )
    public long getDateTimeReceived() {
        return DateTimeReceived;
    }

    @JSONField(name ="DateTimeReceived" )
    public void setDateTimeReceived(long dateTimeReceived) {
        DateTimeReceived = dateTimeReceived;
    }

    @JSONField(name ="DateTimeSent" )
    public long getDateTimeSent() {
        return DateTimeSent;
    }

    @JSONField(name ="DateTimeSent" )
    public void setDateTimeSent(long dateTimeSent) {
        DateTimeSent = dateTimeSent;
    }

    @JSONField(name ="Size" )
    public int getSize() {
        return Size;
    }

    @JSONField(name ="Size" )
    public void setSize(int size) {
        Size = size;
    }


    @JSONField(name ="BodyText" )
    public String getBodyText() {
        return BodyText;
    }

    @JSONField(name ="BodyText" )
    public void setBodyText(String bodyText) {
        BodyText = bodyText;
    }

    @JSONField(name = "Meeting")
    public String getMeeting() {
        return Meeting;
    }

    @JSONField(name = "Meeting")
    public void setMeeting(String meeting) {
        Meeting = meeting;
    }

    @JSONField(name = "DisplayTo")
    public String getDisplayTo() {
        return DisplayTo;
    }

    @JSONField(name = "DisplayTo")
    public void setDisplayTo(String displayTo) {
        DisplayTo = displayTo;
    }

    /**
     * ChangeType is marked as ignored for LitePal, so it is never written to the table and a bean
     * loaded from the database reads 0, the unpushed state. This annotation still puts it into
     * JSON as ChangeType, so the value lives only in memory and in JSON.
     */
    @JSONField(name = "ChangeType")
    public int getChangeType() {
        return ChangeType;
    }

    @JSONField(name = "ChangeType")
    public void setChangeType(int changeType) {
        ChangeType = changeType;
    }

    /**
     * The explicit key keeps isPullContent. From these method names fastjson would otherwise use
     * pullContent, and JSON carrying isPullContent would not reach the field.
     */
    @JSONField(name = "isPullContent")
    public boolean isPullContent() {
        return isPullContent;
    }

    @JSONField(name = "isPullContent")
    public void setPullContent(boolean pullContent) {
        isPullContent = pullContent;
    }
}
