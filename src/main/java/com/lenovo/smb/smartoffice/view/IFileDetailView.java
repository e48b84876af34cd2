/*
 * Declares a file detail view that reads a position string, a file path, an entry type and a
 * Message. It shows an image, file name, title, download state with a size given as a double, a
 * downloaded hint, tips and a TBS display switch. It closes through mfinishActivity or onBack,
 * which takes a Message.
 */
package com.lenovo.smb.smartoffice.view;

import android.view.View;

import io.rong.imlib.model.Message;

public interface IFileDetailView extends IBaseView {
    String getPossion();


    //设置打开的图片路径
    void setImageView(String fileName);


    void setDown(boolean fileExists, double size);

    //获取文件的来源
    String getIntentFilePath();

    //设置文件名字
    void setFileName(String name);

    //显示是否已下载的提示
    void setDownStatus(boolean state);

    //获取概览的View
    View getRootViewBg();

    //获取进入方式
    String getIntentType();

    //获取FileMsg
    Message getFileMsg();

    //finish
    void mfinishActivity();

    //设置标题
    void setMtitle(String text);

    //查看得Tips
    void setTipVisible(boolean isvisiable);

    void setTBSShow(boolean show);

    void onBack(Message msg);
}
