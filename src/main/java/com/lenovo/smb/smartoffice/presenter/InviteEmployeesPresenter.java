/*
 * Presenter for the invite-employees view; it only passes its context to the base presenter.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.view.IInviteEmployeesView;

public class InviteEmployeesPresenter extends BasePresenterImpl<IInviteEmployeesView> {

    public InviteEmployeesPresenter(Context context) {
        super(context);
    }

}
