package com.lenovo.smb.smartoffice.view;

/**
 * Declares a switch view whose state is set and read back as a boolean.
 */
public interface IEnterSendMsgView extends IBaseView {
    void setStatus(boolean isOn);

    boolean getChecked();
}
