/*
 * Passes an image File, taking a listener for the result.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import java.io.File;

public interface IOtherModel {
    void getPathFile(File imgFile,OnResponseListener listener);
}
