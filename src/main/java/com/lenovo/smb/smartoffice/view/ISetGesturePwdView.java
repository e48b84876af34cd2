/*
 * Declares a lock-settings screen with paired setters and getters for the gesture and finger
 * switches, plus visibility controls for their options.
 */
package com.lenovo.smb.smartoffice.view;

public interface ISetGesturePwdView extends IBaseView {
    boolean getIsFinger();

    boolean startActivity();

    void setGestureStatus(boolean isChecked);

    void setFingerStatus(boolean isChecked);

    boolean isGestureStatus();

    boolean isFingerStatus();

    void setChangeGestureVisible(boolean changeGesture);

    void setFingerVisible(boolean hasFinger);
}
