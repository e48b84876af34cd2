package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface ISubordinatesListModel {

    /**
     * The token is passed explicitly, and the list comes back through the listener.
     */
    void getSubList(String token, OnResponseListener listener);

}
