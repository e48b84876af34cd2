/*
 * Contract for saving email account settings. All values, port and isUpdate included, are Strings,
 * and the result goes to the listener.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface CEmailModel {
    void setFaEmail(String emailAccount,
                    String emailPassword,
                    String host,
                    String smtpPort,
                    String nickName,
                    String signature,
                    String isUpdate, OnResponseListener listener);
}
