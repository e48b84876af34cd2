/*
 * Declares one request, getMessagNum, whose result comes back through the listener.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IconModel {

    void getMessagNum(OnResponseListener listener);

}
