/*
 * Sends the registration details held by the view through LoginModelImpl: the login name, the
 * getIpsust value, and the text of the name and industry fields. On success it closes the login
 * and register screens and opens the join-team screen. On failure it shows the message from the
 * callback.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.activity.login.LoginNewActivity;
import com.lenovo.smb.smartoffice.activity.regist.RegisterActivity;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.LoginModelImpl;
import com.lenovo.smb.smartoffice.utils.ActivityUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.view.IRegisterView;

public class RegisterPresenter extends BasePresenterImpl<IRegisterView> {

    private LoginModelImpl loginModel;

    public RegisterPresenter(Context context) {
        super(context);
        loginModel = new LoginModelImpl(getContext());
    }

    public void saveRegistInfo() {
        // Field texts are read when the call is made and are sent as they are, with no local check
        // for empty values.
        loginModel.saveRegistInfo(getView().getLoginName(), getView().getIpsust(), getView().getetName().getText().toString(), getView().getIndustryView().getText().toString(), new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {

                //关闭前面的activity
                ActivityUtils.finishSingleActivityByClass(LoginNewActivity.class);
                // Both earlier screens are finished before the jump, so leaving the join-team
                // screen does not lead back to them.
                ActivityUtils.finishSingleActivityByClass(RegisterActivity.class);
                JumpActivityUtils.getInstance(getContext()).jumpJoinTeamActivity();
            }

            @Override
            public void onFailed(String msg, String code) {
                getView().showFailing(msg);
            }
        });
    }
}
