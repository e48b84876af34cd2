/*
 * Pairs a mail folder type code with that folder's id string, with no checks; the int defaults to
 * 0 and the id to null.
 */
package com.lenovo.smb.smartoffice.bean;

public class EmialFolderId {
    //邮件文件夹类型
    private int Folder;

    //邮件文件夹类型id
    private String FolderId;

    public String getFolderId() {
        return FolderId;
    }

    public void setFolderId(String folderId) {
        FolderId = folderId;
    }

    public int getFolder() {
        return Folder;
    }

    public void setFolder(int folder) {
        Folder = folder;
    }
}
