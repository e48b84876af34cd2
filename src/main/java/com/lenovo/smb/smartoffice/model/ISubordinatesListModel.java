package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface ISubordinatesListModel {

    /**
     * The friend id is passed explicitly, and the list comes back through the listener.
     */
    void getSubList(String friendId, OnResponseListener listener);

}
