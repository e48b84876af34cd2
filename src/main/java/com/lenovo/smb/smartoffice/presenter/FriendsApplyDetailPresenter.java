/*
 * Presenter for a friend-apply detail view that only passes its context to the base class; its
 * init has no body.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.view.IFriendsApplyDetailApplyView;

public class FriendsApplyDetailPresenter extends BasePresenterImpl<IFriendsApplyDetailApplyView> {

    public FriendsApplyDetailPresenter(Context mContext) {
        super(mContext);
    }

    public void init() {

    }
}
