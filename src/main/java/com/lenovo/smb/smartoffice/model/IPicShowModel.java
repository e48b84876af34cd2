/*
 * Saves a Rong IM Message, taking a listener for the result.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import io.rong.imlib.model.Message;

public interface IPicShowModel {
    void save(Message uimessage,OnResponseListener listener);
}
