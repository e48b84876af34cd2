/*
 * Reads an entered code, toggles the next button background, and finishes the screen.
 */
package com.lenovo.smb.smartoffice.view;

public interface IJoinTeamCodeView extends IBaseView {
    String getEtCodntent();
    void finishActivity();
    void setNextButtonbg(boolean isSet);
}
