/*
 * Presenter for the invite view; it adds nothing beyond the base presenter's context handling.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.view.IInviteView;

public class InvitePresenter extends BasePresenterImpl<IInviteView> {

    public InvitePresenter(Context context) {
        super(context);
    }

}
