/*
 * Presenter for ILeaveView; the constructor passes the context to the base and init does nothing.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.view.ILeaveView;

public class ILeavePresenter extends BasePresenterImpl<ILeaveView> {

    public ILeavePresenter(Context context) {
        super(context);
    }

    public void init() {
    }
}
