/*
 * Presenter for the quick-invitation view that only passes its context to the base presenter.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.view.IQuickInvitationView;

public class QuickInvitationPresenter extends BasePresenterImpl<IQuickInvitationView>{

    public QuickInvitationPresenter(Context context) {
        super(context);
    }
}
