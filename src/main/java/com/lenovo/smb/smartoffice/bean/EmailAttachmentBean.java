/*
 * Describes one mail attachment and serves both as a fastjson mapping target and, by extending
 * LitePalSupport, as a LitePal table row. Each JSON key is pinned by a JSONField name on the field
 * and on its accessors, so capitalized keys such as FileHash map directly, whatever the accessor
 * names would otherwise imply. FileHash is the unique column, so stored rows carry distinct
 * hashes.
 */
package com.lenovo.smb.smartoffice.bean;

import com.alibaba.fastjson.annotation.JSONField;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class EmailAttachmentBean extends LitePalSupport {

    /**
     * unique = true makes the database reject a second row with the same FileHash, so saving a
     * duplicate does not add a row.
     */
    @Column(unique = true)
    @JSONField(name = "FileHash")
    private String FileHash;
    @JSONField(name = "ContentId")
    private String ContentId;
    @JSONField(name = "ContentType")
    private String ContentType;
    @JSONField(name = "IsInline")
    private boolean IsInline;
    @JSONField(name = "LastModifiedTime")
    private String LastModifiedTime;
    @JSONField(name = "Name")
    private String Name;
    @JSONField(name = "Size")
    private long Size;
    @JSONField(name = "DateTimeReceived")
    private long DateTimeReceived;
    /**
     * path, requestTime, eId and saveState use lower-case keys, unlike the capitalized attachment
     * fields above.
     */
    @JSONField(name = "path")
    private String path;

    @JSONField(name = "requestTime")
    private long requestTime;


    @JSONField(name = "eId")
    private String eId;



    /**
     * An int that starts at 0. Its meaningful values are not defined in this class.
     */
    @JSONField(name = "saveState")
    private int saveState;

    /**
     * The name is set explicitly because the pair isInline/setInline would otherwise yield the
     * property name inline rather than IsInline.
     */
    @JSONField(name = "IsInline")
    public boolean isInline() {
        return IsInline;
    }

    @JSONField(name = "IsInline")
    public void setInline(boolean inline) {
        IsInline = inline;
    }

    @JSONField(name = "DateTimeReceived")
    public long getDateTimeReceived() {
        return DateTimeReceived;
    }

    @JSONField(name = "DateTimeReceived")
    public void setDateTimeReceived(long dateTimeReceived) {
        DateTimeReceived = dateTimeReceived;
    }

    @JSONField(name = "path")
    public String getPath() {
        return path;
    }

    @JSONField(name = "path")
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * The property name derived from getRequestTime already equals the key requestTime, so this
     * pair needs no annotation of its own.
     */
    public long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    @JSONField(name = "FileHash")
    public String getFileHash() {
        return FileHash;
    }

    @JSONField(name = "FileHash")
    public void setFileHash(String fileHash) {
        FileHash = fileHash;
    }

    @JSONField(name = "saveState")
    public int getSaveState() {
        return saveState;
    }

    @JSONField(name = "saveState")
    public void setSaveState(int saveState) {
        this.saveState = saveState;
    }

    /**
     * geteId does not follow the usual capitalization, so the annotation fixes the key as eId.
     */
    @JSONField(name = "eId")
    public String geteId() {
        return eId;
    }

    @JSONField(name = "eId")
    public void seteId(String eId) {
        this.eId = eId;
    }

    @JSONField(name = "ContentId")
    public String getContentId() {
        return ContentId;
    }

    @JSONField(name = "ContentId")
    public void setContentId(String contentId) {
        ContentId = contentId;
    }

    @JSONField(name = "ContentType")
    public String getContentType() {
        return ContentType;
    }

    @JSONField(name = "ContentType")
    public void setContentType(String contentType) {
        ContentType = contentType;
    }

    @JSONField(name = "LastModifiedTime")
    public String getLastModifiedTime() {
        return LastModifiedTime;
    }

    @JSONField(name = "LastModifiedTime")
    public void setLastModifiedTime(String lastModifiedTime) {
        LastModifiedTime = lastModifiedTime;
    }

    @JSONField(name = "Name")
    public String getName() {
        return Name;
    }

    @JSONField(name = "Name")
    public void setName(String name) {
        Name = name;
    }

    @JSONField(name = "Size")
    public long getSize() {
        return Size;
    }

    @JSONField(name = "Size")
    public void setSize(long size) {
        Size = size;
    }


}
