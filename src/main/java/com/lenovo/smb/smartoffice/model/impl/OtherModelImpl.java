package com.lenovo.smb.smartoffice.model.impl;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IOtherModel;

import java.io.File;

/**
 * Implements IOtherModel without BaseHttpRequest, so it needs no Context.
 */
public class OtherModelImpl implements IOtherModel {
    public OtherModelImpl() {
    }

    @Override
    public void getPathFile(File file, OnResponseListener onResponseListener) {

    }
}
