/*
 * Implements IBaseView with empty bodies throughout, so any loading, failure, permission or dialog
 * call on it has no effect.
 */
package com.lenovo.smb.smartoffice.view;

import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;

public class IQuickInvitationView implements IBaseView{

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showFailing(String msg) {

    }

    /**
     * The permission listener is never called back.
     */
    @Override
    public void requestRunPermisssion(IPermissionListener listener, String... permissions) {

    }

    /**
     * Both the message and isFinish are ignored.
     */
    @Override
    public void showFailDialog(String message, boolean isFinish) {

    }

    @Override
    public void showSuccessDialog(String message, boolean isFinish) {

    }
}
