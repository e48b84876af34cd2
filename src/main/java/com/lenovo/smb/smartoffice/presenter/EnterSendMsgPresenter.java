/*
 * Handles the setting that lets the Enter key send messages. `init` shows the stored value.
 * `changeStatus` sends "on" or "off", taken from the switch, to the server, and saves the switch
 * state locally only when the server accepts it.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ISettingModel;
import com.lenovo.smb.smartoffice.model.impl.SettingModelImpl;
import com.lenovo.smb.smartoffice.utils.NetUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.view.IEnterSendMsgView;

public class EnterSendMsgPresenter extends BasePresenterImpl<IEnterSendMsgView> {
    private final ISettingModel iSettingModel;

    public EnterSendMsgPresenter(Context context) {
        super(context);
        iSettingModel = new SettingModelImpl(getContext());
    }

    public void init() {
        getView().setStatus(Constants.getEnterKey(getContext()));
    }

    public void changeStatus() {
        // With no network the switch is flipped back before the status is read, so a user who
        // turns it on offline ends up sending "off".
        if (!NetUtils.isNetworkAvailable(getContext())) {//无网络时恢复开关状态
            getView().setStatus(!getView().getChecked());
        }
        getView().showLoading();
        String status = getView().getChecked() ? "on" : "off";
        iSettingModel.setEnterkey(status, new OnResponseListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                getView().hideLoading();
                // The switch is read again when the reply arrives, and that boolean is stored
                // under ENTER_STATUS.
                SharedPreferencesUtils.getInstance(getContext()).put("ENTER_STATUS", getView().getChecked());
            }

            @Override
            public void onFailed(String error, String code) {
                // On failure only the loading indicator is hidden; the switch and the stored value
                // stay as they were.
                getView().hideLoading();
            }
        });
    }
}
