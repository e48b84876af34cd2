/*
 * Declares the base contract that every view interface here extends: success and failure dialogs,
 * a failure message, a loading indicator and runtime permission requests.
 */
package com.lenovo.smb.smartoffice.view;

import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;

public interface IBaseView {
    void showSuccessDialog(String msg, boolean isFinish);

    void showFailDialog(String msg, boolean isFinish);

    void showFailing(String msg);

    void showLoading();

    void hideLoading();

    /**
     * The varargs parameter lets callers pass any number of permission names after the listener,
     * including none.
     */
    void requestRunPermisssion(IPermissionListener iPermissionListener, String... permissions);
}
