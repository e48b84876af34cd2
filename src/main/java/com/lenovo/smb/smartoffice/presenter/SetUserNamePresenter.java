/*
 * Saves the name entered in the view as the user's "name" field through the model; on success it
 * stores the name locally and closes the screen.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IMyModel;
import com.lenovo.smb.smartoffice.model.impl.IMymodelImpl;
import com.lenovo.smb.smartoffice.utils.NetUtils;
import com.lenovo.smb.smartoffice.view.ISetUserNameView;

public class SetUserNamePresenter extends BasePresenterImpl<ISetUserNameView> {
    private final IMyModel iMyModel;

    public SetUserNamePresenter(Context context) {
        super(context);
        iMyModel = new IMymodelImpl(getContext());
    }

    public void setMyName() {
        // With no network the call returns silently, before the loading indicator appears.
        if (!NetUtils.isNetworkAvailable(getContext())) return;
        getView().showLoading();
        iMyModel.updateUserInfo("name", getView().getEtName(), new OnResponseListener() {

            @Override
            public void onSuccess(Object bean) {
                // The name is read from the view again when the reply arrives, not captured when
                // the request was sent.
                Constants.setUerName(getContext(), getView().getEtName());
                getView().hideLoading();
                getView().finshTish();
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().hideLoading();
            }
        });
    }
}
