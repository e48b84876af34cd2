/*
 * Declares the contract for changing the profile icon: it shows a File or an image URL, takes a
 * photo to a Uri and reports the lenovo id.
 */
package com.lenovo.smb.smartoffice.view;

import android.net.Uri;

import java.io.File;

/**
 * 协助 修改头像
 */

public interface IChangeProfileIconView extends IBaseView {
    void setIcon(File file);

    void takePicture(Uri photoURI);

    String getLenovoId();

    void setMyIcon(String headImgUrl);
}
