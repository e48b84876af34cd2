/*
 * Fetches a picture list; it needs an Android Context and a listener.
 */
package com.lenovo.smb.smartoffice.model;

import android.content.Context;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IPictureListModel {

    void getPictureList(Context context, OnResponseListener listener);

}
