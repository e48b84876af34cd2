package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import java.io.File;

public interface UpdateGroupHeadModel {

    void updateGroupFace(String groupId, String imgUrl, OnResponseListener listener);

    /**
     * uploadFace takes the File itself, while updateGroupFace takes an image url String.
     */
    void uploadFace(File file, String groupId, OnResponseListener listener);

}
