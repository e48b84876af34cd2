/*
 * Presenter for the approval CC view; it only passes the context to its base class.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.view.MyApprovalCCView;

public class MyApprovalCCPresenter extends BasePresenterImpl<MyApprovalCCView> {
    public MyApprovalCCPresenter(Context context) {
        super(context);
    }
}
