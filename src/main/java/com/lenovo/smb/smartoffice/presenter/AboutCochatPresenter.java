/*
 * Checks whether a newer app build is available and reports the outcome to the about screen.
 * checkUpdate asks the settings model for the latest version and compares it with the installed
 * one. It then either opens an update dialog or tells the view the app is current, and records the
 * result under the ISVERSIONNEW preference.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.VersionBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.SettingModelImpl;
import com.lenovo.smb.smartoffice.utils.CommonUtil;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.view.IAboutCochatView;
import com.lenovo.smb.smartoffice.widget.UpdateDialog;

public class AboutCochatPresenter extends BasePresenterImpl<IAboutCochatView> {

    private final SettingModelImpl settingModel;

    public AboutCochatPresenter(Context context) {
        super(context);
        settingModel = new SettingModelImpl(getContext());
    }

    public void checkUpdate() {
        settingModel.checkApp(new OnResponseListener<VersionBean>() {
            @Override
            public void onSuccess(VersionBean bean) {
                // Both version strings go through CommonUtil.getVersion, so they are compared as
                // values from the same conversion. Only a strictly greater server value counts as
                // an update, so equal versions take the else branch and are stored as current.
                if (CommonUtil.getVersion(bean.getVersion()) > CommonUtil.getVersion(DeviceUtils.getVersion(getContext()))) {
                    new UpdateDialog(getContext(), bean).show();
                    SharedPreferencesUtils.getInstance(getContext()).put("ISVERSIONNEW", false);
                } else {
                    getView().showFailing(getString(R.string.txt_yet_new_version));
                    SharedPreferencesUtils.getInstance(getContext()).put("ISVERSIONNEW", true);
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);
            }
        });
    }

    public void sendFile() {

    }
}
