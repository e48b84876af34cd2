/*
 * Binds an IDynamicMsgView to the base presenter; it has only the context constructor and no
 * behaviour of its own.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.view.IDynamicMsgView;

public class IDynamicMsgPresenter extends BasePresenterImpl<IDynamicMsgView> {

    public IDynamicMsgPresenter(Context context) {
        super(context);
    }
}
