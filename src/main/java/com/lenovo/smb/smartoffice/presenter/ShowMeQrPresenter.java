/*
 * Binds IShowMeQrView to BasePresenterImpl and only passes the context to the base constructor.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.view.IShowMeQrView;

public class ShowMeQrPresenter extends BasePresenterImpl<IShowMeQrView> {


    public ShowMeQrPresenter(Context context) {
        super(context);
    }
}
