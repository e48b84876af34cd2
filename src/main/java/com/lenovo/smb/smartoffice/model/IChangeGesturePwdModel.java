/*
 * Contract for setting a gesture password; the gesture and the type are both Strings.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IChangeGesturePwdModel {
    void setGesturePwd(String gesture, String type, OnResponseListener listener);
}
