/*
 * Declares an attachment screen that supplies the file's hash, name, path, URL and type, and shows
 * its name, icon, state, buttons and download progress.
 */
package com.lenovo.smb.smartoffice.view;

import android.widget.ImageView;

public interface IShowEmailAttachmentView extends IBaseView {

    String getFilehash();
    //获取名称
    String getFileName();

    //获取文件地址
    String getFilePath();

    String getFileurl();

    String getmType();

    void setFileName(String name);

    boolean isDownLoad();

    ImageView getAttachmentType();

    void setAttachmentstate(int status, String unsupport);

    /**
     * Closes the screen carrying two values back, a storage path and a file id.
     */
    void finshmActivity(String ossFilePath, String fileid);

    void showButton(boolean claude);

    void showChajian(boolean b);

    void showProgress(boolean b);

    void setmProgress(int progress);
}
