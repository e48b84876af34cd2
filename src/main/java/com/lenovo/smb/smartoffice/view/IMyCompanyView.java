/*
 * Lets a caller finish the company screen and hide or show its switch.
 */
package com.lenovo.smb.smartoffice.view;

/**
 * 我的公司页面
 */

public interface IMyCompanyView extends IBaseView {
    void finishMActivity();

    void hideSwitch(boolean hide);
}
