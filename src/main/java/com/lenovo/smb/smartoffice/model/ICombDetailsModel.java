/*
 * Asks for a message by its String id, taking a listener for the answer.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface ICombDetailsModel {
    void getMessage(String id, OnResponseListener listener);
}
