/*
 * Declares one request, getAllAppList, whose result comes back through the listener.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface ISiteModel {

    void getAllAppList(OnResponseListener listener);

}
