/*
 * Contract for posting a menu setting passed as one String.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IBackSetModel {
    void postMenuPer(String menu, OnResponseListener listener);
}
