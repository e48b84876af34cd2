/*
 * Presenter for the dynamic-message detail screen; it only passes the context to the base
 * presenter.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.view.IDynamicMsgDetailView;

public class DynamicMsgDetailPresenter extends BasePresenterImpl<IDynamicMsgDetailView> {
    public DynamicMsgDetailPresenter(Context context) {
        super(context);
    }


}
