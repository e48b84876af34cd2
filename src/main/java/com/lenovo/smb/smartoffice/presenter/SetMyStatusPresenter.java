/*
 * Saves the status text entered in the view as the user's "describe" field through the model; on
 * success it stores the text locally and closes the screen.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IMyModel;
import com.lenovo.smb.smartoffice.model.impl.IMymodelImpl;
import com.lenovo.smb.smartoffice.utils.NetUtils;
import com.lenovo.smb.smartoffice.view.ISetMyStatusView;

public class SetMyStatusPresenter extends BasePresenterImpl<ISetMyStatusView> {
    private final IMyModel iMyModel;

    public SetMyStatusPresenter(Context context) {
        super(context);
        iMyModel = new IMymodelImpl(getContext());
    }

    public void setMyStatus() {
        // With no network the call returns silently, before the loading indicator appears.
        if (!NetUtils.isNetworkAvailable(getContext())) return;
        getView().showLoading();
        iMyModel.updateUserInfo("describe", getView().getEtMyStatus(), new OnResponseListener() {

            @Override
            public void onSuccess(Object bean) {
                // The text is read from the view again when the reply arrives, not captured when
                // the request was sent.
                Constants.setUerSatus(getContext(), getView().getEtMyStatus());
                getView().hideLoading();
                getView().finshThis();
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().hideLoading();
            }
        });
    }
}
