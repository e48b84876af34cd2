/*
 * Sets or changes the gesture password. The prompt text depends on the view's mode, the new
 * pattern string goes to the model, and the view shakes on failure.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IChangeGesturePwdModel;
import com.lenovo.smb.smartoffice.model.ISetGesturePwdModel;
import com.lenovo.smb.smartoffice.model.impl.SetGesturePwdModelImpl;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.view.IChangeGesturePwdView;
import com.lenovo.smb.smartoffice.widget.LockPatternView;

import java.util.List;

public class ChangeGesturePwdPresenter extends BasePresenterImpl<IChangeGesturePwdView> {


    private IChangeGesturePwdModel changeGesturePwdModel;
    private final ISetGesturePwdModel gesturePwdModel;

    public ChangeGesturePwdPresenter(Context context) {
        super(context);
        gesturePwdModel = new SetGesturePwdModelImpl(getContext());
    }

    public void init() {
        // isChange true shows the set-password prompt, false the change-password prompt.
        getView().setTvPrompt(getView().isChange() ? R.string.txt_set_gesture_pwd : R.string.txt_change_gesture_pwd);
    }

    /**
     * 更改手势修改密码
     */
    public void setGesturePwd(String pwdStr, List<LockPatternView.Cell> pattern, String oldStr, String newStr) {

        // Only pwdStr is sent, with key "gesture" and the flag true.
        gesturePwdModel.setGesture("gesture", true, pwdStr, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                // The pattern is stored locally only after the model reports success, so a failed
                // request leaves the saved value unchanged.
                SharedPreferencesUtils.getInstance(getContext()).put("gesture_pod", pwdStr);
            }

            @Override
            public void onFailed(String error, String msg) {
                // A failure shakes the view.
                Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
                getView().startAnimation(shake);

            }
        });
    }


}
