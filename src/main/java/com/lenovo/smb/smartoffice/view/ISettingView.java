/*
 * Declares a settings screen whose calls all return void: switch states, cache count, version
 * text, a badge flag and closing.
 */
package com.lenovo.smb.smartoffice.view;

public interface ISettingView extends IBaseView {

    void setGestureStatus(boolean isChecked);

    void setLanguageStatus(boolean isChecked);

    void setNoModeStatus(boolean isChecked);

    void setCacheCount(String count);

    void finishActivity();

    void setCurrentVersion(String version);

    void setCurrentVersionBadgeVisible(boolean visible);
}
