/*
 * Searches apps by name and a String type through a listener.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface ISearchAppModel {
    void searchApp(String appName, String type, OnResponseListener listener);
}
