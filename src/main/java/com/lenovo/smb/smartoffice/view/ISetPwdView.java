/*
 * Declares a form that supplies a phone number, a password and a repeated password, then closes.
 */
package com.lenovo.smb.smartoffice.view;

public interface ISetPwdView extends IBaseView {
    String getPhone();

    String getPwd();

    String getAgainPwd();

    void finishActivity();
}
