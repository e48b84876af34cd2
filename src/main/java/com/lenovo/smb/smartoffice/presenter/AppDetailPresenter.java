/*
 * Presenter for the app detail view. Its constructor only creates the detail model from the
 * context, and it adds no methods of its own.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.model.IAppDetailModel;
import com.lenovo.smb.smartoffice.model.IAppDetailModelImpl;
import com.lenovo.smb.smartoffice.view.IAppDetailView;

public class AppDetailPresenter extends BasePresenterImpl<IAppDetailView> {

    private IAppDetailModel iAppDetailModel;

    public AppDetailPresenter(Context context) {
        super(context);
        iAppDetailModel = new IAppDetailModelImpl(context);
    }

}
