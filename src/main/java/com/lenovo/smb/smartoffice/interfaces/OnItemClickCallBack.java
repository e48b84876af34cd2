/*
 * Two callbacks with no arguments, one for each of two buttons.
 */
package com.lenovo.smb.smartoffice.interfaces;

public interface OnItemClickCallBack {
    // 第一个按钮的点击
    void onClickOne();

    // 第二个按钮的点击
    void onClickTwo();
}
