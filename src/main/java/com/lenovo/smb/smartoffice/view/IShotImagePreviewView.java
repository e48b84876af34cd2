package com.lenovo.smb.smartoffice.view;

public interface IShotImagePreviewView extends IBaseView {
    void setTvFileSizeVisible(boolean b);

    String getIntentImgUrl();

    void setFileSize(String s);

    void finishActivity();

    /**
     * Distinct from finishActivity; this one ends the screen and hands back a result.
     */
    void finishResultActivity();
}
