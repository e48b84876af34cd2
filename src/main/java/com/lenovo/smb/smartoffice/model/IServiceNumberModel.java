/*
 * Declares one request that fetches a service list for a token and answers through the listener.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IServiceNumberModel {

    void getServiceList(String token, OnResponseListener listener);
}
