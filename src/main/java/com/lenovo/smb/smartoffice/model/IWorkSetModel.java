/*
 * Declares one request, setWorkPage, which takes three Strings and answers through the listener.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IWorkSetModel {

    void setWorkPage(String entid, String actions, String resId, OnResponseListener listener);

}
