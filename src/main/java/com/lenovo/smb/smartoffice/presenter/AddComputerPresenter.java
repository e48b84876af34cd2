/*
 * Registers a computer by serial number through the add-computer model and relays the outcome to a
 * listener the caller supplies, not to the attached view.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IAddComputerModel;
import com.lenovo.smb.smartoffice.model.impl.AddComputerModelImpl;
import com.lenovo.smb.smartoffice.view.IAddComputerView;

public class AddComputerPresenter extends BasePresenterImpl<IAddComputerView> {
    private final IAddComputerModel model;

    public AddComputerPresenter(Context context) {
        super(context);
        model = new AddComputerModelImpl(context);
    }

    public void addComputer(String sn,OnResponseListener listener) {
        model.addComputer(sn, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                // The model's result object is dropped, so callers only learn that the add
                // succeeded and receive an empty string.
                listener.onSuccess("");
            }

            @Override
            public void onFailed(String msg, String tag) {
                listener.onFailed(msg,tag);
            }
        });
    }
}
