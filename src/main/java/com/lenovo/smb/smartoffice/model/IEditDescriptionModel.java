/*
 * Asks for a detail body by String id through a listener.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IEditDescriptionModel {

    void getDetailBody(String id, OnResponseListener listener);

}
