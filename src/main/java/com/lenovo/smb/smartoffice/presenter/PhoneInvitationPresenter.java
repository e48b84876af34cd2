/*
 * Presenter for the phone invitation view that only passes the context to its base presenter.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.view.IPhoneInvitationView;

public class PhoneInvitationPresenter extends BasePresenterImpl<IPhoneInvitationView> {
    public PhoneInvitationPresenter(Context context) {
        super(context);
    }
}
