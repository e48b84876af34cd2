/*
 * Store-app model that passes its context to BaseHttpRequest and exposes getStoreAppAll, which
 * takes an app type and a listener.
 */
package com.lenovo.smb.smartoffice.model.impl;

import android.content.Context;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IAppStoreModel;
import com.lenovo.smb.smartoffice.okhttp.BaseHttpRequest;

public class AppStoreModelImpl extends BaseHttpRequest implements IAppStoreModel {

    public AppStoreModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getStoreAppAll(String type,OnResponseListener listener) {
    }

}
