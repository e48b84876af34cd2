package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import java.io.File;

public interface UploadFIleModel {

    void updateIcon(String filePath, String mediumImage, String smallImage, OnResponseListener listener);

    void emojiUpload(String url, OnResponseListener listener);

    /**
     * Unlike the uploadFace in UpdateGroupHeadModel, this one takes no group id.
     */
    void uploadFace(File data, OnResponseListener listener);

}
