/*
 * Maps one page of a mail folder listing from JSON through fastjson: the total and unread counts,
 * the folder's display name, and a list of EmailListBean entries.
 */
package com.lenovo.smb.smartoffice.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ReturnEmailList {

    @JSONField(name = "TotalCount")
    private int TotalCount;
    @JSONField(name = "UnreadCount")
    private int UnreadCount;
    @JSONField(name = "FolderDisplayName")
    private String FolderDisplayName;
    /**
     * The field is named List, the same as its type; Java keeps type names and variable names
     * apart, so List = list inside setList assigns the field.
     */
    @JSONField(name = "List")
    private List<EmailListBean> List;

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

    @JSONField(name = "FolderDisplayName")
    public String getFolderDisplayName() {
        return FolderDisplayName;
    }

    @JSONField(name = "FolderDisplayName")
    public void setFolderDisplayName(String folderDisplayName) {
        FolderDisplayName = folderDisplayName;
    }

    @JSONField(name = "List")
    public List<EmailListBean> getList() {
        return List;
    }

    @JSONField(name = "List")
    public void setList(List<EmailListBean> list) {
        List = list;
    }


}
