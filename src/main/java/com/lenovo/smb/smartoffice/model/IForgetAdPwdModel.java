/*
 * Checks a phone number given as a String, through a listener.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IForgetAdPwdModel {
    void checkPhone(String phone, OnResponseListener listener);
}
