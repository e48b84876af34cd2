/*
 * Generic single-method callback that delivers one value of type T.
 */
package com.lenovo.smb.smartoffice.interfaces;

public interface IChangePartCallBack<T> {

    void onCallBack(T part);

}
