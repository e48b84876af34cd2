/*
 * Models one mail folder that fastjson parses and LitePal stores. Counts, sync state, version and
 * the parent link come from JSON keys pinned by JSONField, while ChildFolders lets folders nest
 * into a tree. The JSON key Id lands in the field eId, which is also the unique column, so each
 * folder is stored once per id. Three fields are excluded from the table and exist only in memory,
 * so a folder read back from the database has them at their defaults.
 */
package com.lenovo.smb.smartoffice.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class EmailFileListBean extends LitePalSupport {

    /**
     * Together, the unique flag and the Id-to-eId mapping make the JSON Id act as the row key. A
     * second save with the same Id is rejected by the database instead of being added.
     */
    @Column(unique = true)
    @JSONField(name = "Id")
    private String eId;
    @JSONField(name = "ParentFolderId")
    private String ParentFolderId;
    @JSONField(name = "FolderType")
    private int FolderType;
    @JSONField(name = "DisplayName")
    private String DisplayName;
    @JSONField(name = "ChildFolderCount")
    private int ChildFolderCount;
    @JSONField(name = "TotalCount")
    private int TotalCount;
    @JSONField(name = "UnreadCount")
    private int UnreadCount;
    @JSONField(name = "SyncState")
    private String SyncState;
    @JSONField(name = "Version")
    private String Version;
    /**
     * The key keeps its is prefix. Without the annotation, the accessor isParentRootFolder would
     * be read as the property parentRootFolder.
     */
    @JSONField(name = "isParentRootFolder")
    private boolean isParentRootFolder;
    @JSONField(name = "MoreChangesAvailable")
    private int MoreChangesAvailable;



    /**
     * Not stored by LitePal, so the nested tree survives only in memory. After a database read
     * this list is null until it is set again.
     */
    @Column(ignore = true)
    private List<EmailFileListBean> ChildFolders;

    /**
     * lable and isCheck are also left out of the table, so on every reload they come back as 0 and
     * false.
     */
    @Column(ignore = true)
    private int lable;

    @Column(ignore = true)
    private boolean isCheck;

    /**
     * count has neither an ignore flag nor a JSONField, so unlike the three fields above, LitePal
     * keeps it as a table column.
     */
    private int count;

    @JSONField(name = "MoreChangesAvailable")
    public int getMoreChangesAvailable() {
        return MoreChangesAvailable;
    }

    @JSONField(name = "MoreChangesAvailable")
    public void setMoreChangesAvailable(int moreChangesAvailable) {
        MoreChangesAvailable = moreChangesAvailable;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getLable() {
        return lable;
    }

    public void setLable(int lable) {
        this.lable = lable;
    }

    public List<EmailFileListBean> getChildFolders() {
        return ChildFolders;
    }

    public void setChildFolders(List<EmailFileListBean> childFolders) {
        ChildFolders = childFolders;
    }

    @JSONField(name = "isParentRootFolder")
    public boolean isParentRootFolder() {
        return isParentRootFolder;
    }

    @JSONField(name = "isParentRootFolder")
    public void setParentRootFolder(boolean parentRootFolder) {
        isParentRootFolder = parentRootFolder;
    }

    @JSONField(name = "SyncState")
    public String getSyncState() {
        return SyncState;
    }

    @JSONField(name = "SyncState")
    public void setSyncState(String syncState) {
        SyncState = syncState;
    }

    @JSONField(name = "Version")
    public String getVersion() {
        return Version;
    }

    @JSONField(name = "Version")
    public void setVersion(String version) {
        Version = version;
    }

    /**
     * The accessors carry Id as well, so serializing writes the folder id back out under Id rather
     * than eId.
     */
    @JSONField(name = "Id")
    public String geteId() {
        return eId;
    }

    @JSONField(name = "Id")
    public void seteId(String eId) {
        this.eId = eId;
    }

    @JSONField(name = "ParentFolderId")
    public String getParentFolderId() {
        return ParentFolderId;
    }

    @JSONField(name = "ParentFolderId")
    public void setParentFolderId(String parentFolderId) {
        ParentFolderId = parentFolderId;
    }

    @JSONField(name = "FolderType")
    public int getFolderType() {
        return FolderType;
    }

    @JSONField(name = "FolderType")
    public void setFolderType(int folderType) {
        FolderType = folderType;
    }

    @JSONField(name = "DisplayName")
    public String getDisplayName() {
        return DisplayName;
    }

    @JSONField(name = "DisplayName")
    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    @JSONField(name = "ChildFolderCount")
    public int getChildFolderCount() {
        return ChildFolderCount;
    }

    @JSONField(name = "ChildFolderCount")
    public void setChildFolderCount(int childFolderCount) {
        ChildFolderCount = childFolderCount;
    }

    @JSONField(name = "TotalCount")
    public int getTotalCount() {
        return TotalCount;
    }

    @JSONField(name = "TotalCount")
    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    @JSONField(name = "UnreadCount")
    public int getUnreadCount() {
        return UnreadCount;
    }

    @JSONField(name = "UnreadCount")
    public void setUnreadCount(int unreadCount) {
        UnreadCount = unreadCount;
    }

    /**
     * Includes every field. ChildFolders is printed through the list's toString, which calls each
     * child's toString in turn, so the text nests the whole subtree below this folder.
     */
    @Override
    public String toString() {
        return "EmailFileListBean{" +
                "eId='" + eId + '\'' +
                ", ParentFolderId='" + ParentFolderId + '\'' +
                ", FolderType=" + FolderType +
                ", DisplayName='" + DisplayName + '\'' +
                ", ChildFolderCount=" + ChildFolderCount +
                ", TotalCount=" + TotalCount +
                ", UnreadCount=" + UnreadCount +
                ", SyncState='" + SyncState + '\'' +
                ", Version='" + Version + '\'' +
                ", isParentRootFolder=" + isParentRootFolder +
                ", MoreChangesAvailable=" + MoreChangesAvailable +
                ", ChildFolders=" + ChildFolders +
                ", lable=" + lable +
                ", isCheck=" + isCheck +
                ", count=" + count +
                '}';
    }
}
