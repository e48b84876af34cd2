/*
 * Callback that passes a string together with a boolean flag to its receiver.
 */
package com.lenovo.smb.smartoffice.interfaces;

public interface IOnStringCallBack {

    void onString(String string, boolean flag);

}
