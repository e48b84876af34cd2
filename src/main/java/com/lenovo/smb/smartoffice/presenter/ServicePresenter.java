/*
 * On init, loads the service page in the view, with the stored token appended directly to
 * Constants.SERVICE_URL.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.view.IServiceView;

public class ServicePresenter extends BasePresenterImpl<IServiceView> {
    Context mContext;

    public ServicePresenter(Context context) {
        super(context);
        this.mContext=context;
    }
    public void init(){
        // No separator is added, so SERVICE_URL must end exactly where the token belongs.
        getView().loadUrl(Constants.SERVICE_URL + Constants.getToken(mContext));
    }
}
