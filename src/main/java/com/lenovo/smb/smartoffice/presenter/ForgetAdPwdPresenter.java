/*
 * Handles the first step of recovering a password by phone. next reads the number from the view
 * and shows an error for an empty or malformed number; otherwise it calls checkPhone. checkPhone
 * shows a two-button dialog saying the number is not registered, and its register button opens the
 * send-code screen with that number.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.interfaces.OnBottomDialogListener;
import com.lenovo.smb.smartoffice.model.IForgetAdPwdModel;
import com.lenovo.smb.smartoffice.model.impl.ForgetAdPwdModelImpl;
import com.lenovo.smb.smartoffice.utils.CommonUtils;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.view.IForgetAdPwdView;

public class ForgetAdPwdPresenter extends BasePresenterImpl<IForgetAdPwdView> {

    private IForgetAdPwdModel forgetAdPwdModel;

    public ForgetAdPwdPresenter(Context mContext) {
        super(mContext);
        forgetAdPwdModel = new ForgetAdPwdModelImpl(getContext());
    }

    //点击下一步
    public void next() {
        // Empty input gets its own message before the format check, so the user sees which rule
        // failed.
        if (TextUtils.isEmpty(getView().getContent())) {
            getView().showFailing(getString(R.string.txt_please_input_phone));
        } else if (!CommonUtils.isMobile(getView().getContent())) {
            getView().showFailing(getString(R.string.txt_please_input_rule_phone));
        } else {
            checkPhone();
        }
    }

    //显示未注册提示并跳转到发送验证码页面
    public void checkPhone() {
        // Only the register button goes on; the other one just closes the dialog.
        DialogUtils.showDialog(getContext(), "该手机号尚未注册，请先注册", "暂不注册", "注册", R.color.c_FFA29FB3, R.color.c_ff3697fd,
                new OnBottomDialogListener() {
                    @Override
                    public void onClicked() {

                    }
                },
                new OnBottomDialogListener() {
                    @Override
                    public void onClicked() {
                        // The number is read from the view again when the button is pressed, not
                        // kept from the check in next.
                        JumpActivityUtils.getInstance(getContext()).jumpSendPhoneCodeActivity(getView().getContent());
                    }
                });
    }
}
