/*
 * Presenter for the approval view; it only passes the context to its base class.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.view.MyApprovalView;

public class MyApprovalPresenter extends BasePresenterImpl<MyApprovalView> {
    public MyApprovalPresenter(Context context) {
        super(context);
    }
}
