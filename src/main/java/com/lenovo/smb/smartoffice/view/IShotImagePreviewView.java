/*
 * Declares a preview screen that supplies an image URL, shows a file size, and closes with or
 * without a result.
 */
package com.lenovo.smb.smartoffice.view;

public interface IShotImagePreviewView extends IBaseView {
    void setTvFileSizeVisible(boolean isVisible);

    String getIntentImgUrl();

    void setFileSize(String fileSize);

    void finishActivity();

    void finishResultActivity();
}
