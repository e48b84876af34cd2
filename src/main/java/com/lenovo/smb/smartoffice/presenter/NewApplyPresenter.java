/*
 * Presenter for the new-apply screen; init does nothing and no other behaviour is added.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.view.INewApplyView;

public class NewApplyPresenter extends BasePresenterImpl<INewApplyView>{
    public NewApplyPresenter(Context context) {
        super(context);
    }

    public void init() {

    }
}
