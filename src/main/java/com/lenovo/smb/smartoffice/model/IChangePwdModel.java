/*
 * Contract for changing a user's password, given the old and the new one.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IChangePwdModel {

    void changePwd(String userId, String oldPwd, String pwd, OnResponseListener listener);
}
