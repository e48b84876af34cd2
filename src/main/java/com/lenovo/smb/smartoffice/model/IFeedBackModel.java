package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IFeedBackModel {
    /**
     * Submits with an id and the text; feedbackList takes no arguments.
     */
    void feedback(String id, String text, OnResponseListener listener);

    void feedbackList(OnResponseListener listener);
}
