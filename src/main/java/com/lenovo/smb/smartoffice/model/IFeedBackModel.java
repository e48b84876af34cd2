package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IFeedBackModel {
    /**
     * Submits with an id and a name; feedbackList takes no arguments.
     */
    void feedback(String id, String name, OnResponseListener listener);

    void feedbackList(OnResponseListener listener);
}
