/*
 * Presenter for an INewApplyView that passes the context to its base class; its init does nothing.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.view.INewApplyView;

public class AdressCompanyOrganizationPresenter extends BasePresenterImpl<INewApplyView> {
    public AdressCompanyOrganizationPresenter(Context context) {
        super(context);
    }

    public void init() {
    }


}
