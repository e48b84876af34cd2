/*
 * Presenter for ILeaveSubmitView that only forwards the context to the base; its init has no
 * steps.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.view.ILeaveSubmitView;

public class ILeaveSubmitPresenter extends BasePresenterImpl<ILeaveSubmitView> {

    public ILeaveSubmitPresenter(Context context) {
        super(context);
    }

    public void init() {
    }
}
