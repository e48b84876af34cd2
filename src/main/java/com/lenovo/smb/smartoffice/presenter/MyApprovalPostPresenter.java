/*
 * Presenter for the approval post view; it only passes the context to its base class.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.view.MyApprovalPostView;

public class MyApprovalPostPresenter extends BasePresenterImpl<MyApprovalPostView> {
    public MyApprovalPostPresenter(Context context) {
        super(context);
    }
}
