package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import java.io.File;

public interface UpdateGroupHeadModel {

    void updateGroupFace(String entid, String facename, OnResponseListener listener);

    /**
     * uploadFace takes the File itself, while updateGroupFace takes a face name String.
     */
    void uploadFace(File data, String entid, OnResponseListener listener);

}
