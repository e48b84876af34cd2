/*
 * Implements IEditDescriptionModel on BaseHttpRequest; getDetailBody only passes getHead() to
 * addHead and neither sends a request nor calls its listener.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IEditDescriptionModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;

public class EditDescriptionModelImpl extends BaseHttpRequest implements IEditDescriptionModel {
    public EditDescriptionModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getDetailBody(String mailId, OnResponseListener listener) {
        addHead(getHead());
    }

}
