/*
 * Concrete IBaseView implementation whose loading, failure, success-dialog and permission-request
 * callbacks all have empty bodies. Any call on an instance returns without effect and never
 * invokes the passed permission listener.
 */
package com.lenovo.smb.smartoffice.view;

import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;

public class IInviteEmployeesView implements IBaseView {
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showFailing(String msg) {

    }

    @Override
    public void showFailDialog(String msg, boolean flag) {

    }

    @Override
    public void showSuccessDialog(String msg, boolean flag) {

    }

    @Override
    public void requestRunPermisssion(IPermissionListener iPermissionListener, String... permissions) {

    }
}
