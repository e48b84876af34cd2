/*
 * Backs the gesture-password screen: it sets the prompt text from the view's isChangePwd flag and
 * performs logout. Logout goes through the model and, on success, tears down the local session and
 * returns to the login screen. setGesturePwd has an empty body.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.my.OnGrsturePwdActivity;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.OnGesturePwdModel;
import com.lenovo.smb.smartoffice.model.impl.OnGesturePwdModelImpl;
import com.lenovo.smb.smartoffice.utils.ActivityUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.NumberUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.OnGesturePwdView;
import com.lenovo.smb.smartoffice.widget.LockPatternView;

import io.rong.imlib.RongIMClient;

import java.util.List;

public class OnGesturePwdPresenter extends BasePresenterImpl<OnGesturePwdView> {
    private OnGesturePwdModel changeGesturePwdModel;

    public OnGesturePwdPresenter(Context context) {
        super(context);
        changeGesturePwdModel = new OnGesturePwdModelImpl(getContext());
    }

    public void init() {
        // The prompt resource is chosen from the view's isChangePwd flag.
        getView().setTvPrompt(getView().isChangePwd() ? R.string.txt_set_gesture_pwd : R.string.txt_change_gesture_pwd);
    }


    //不做设置密码操作
    public void setGesturePwd(String pwd, List<LockPatternView.Cell> pattern) {
    }

    public void logout() {
        getView().showLoading();
        // Teardown on success: clear the badge, log out of the IM client, wipe all shared
        // preferences, finish activities, open login, then finish this view.
        changeGesturePwdModel.logout(new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                getView().hideLoading();
                // The context is cast to OnGrsturePwdActivity, so this presenter must be built
                // with that activity.
                NumberUtils.SetBadge((OnGrsturePwdActivity) getContext(), 0);
                RongIMClient.getInstance().logout();
                SharedPreferencesUtils.getInstance(getContext()).clear();
                ActivityUtils.finishActivity();
                JumpActivityUtils.getInstance(getContext()).jumpLoginActivity();
                getView().finishActivity();
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().hideLoading();
                // On failure the session is kept and the server message is shown.
                ToastUtils.showText(getContext(), msg);
            }
        });
    }
}
