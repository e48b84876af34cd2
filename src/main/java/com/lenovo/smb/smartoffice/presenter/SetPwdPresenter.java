/*
 * Checks the view's two password fields in turn and, if they pass, moves on to setPwd.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.model.IChangePwdModel;
import com.lenovo.smb.smartoffice.model.ISetPwdModel;
import com.lenovo.smb.smartoffice.model.impl.ChangePwdModelImpl;
import com.lenovo.smb.smartoffice.model.impl.SetPwdModelImpl;
import com.lenovo.smb.smartoffice.utils.NetUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.ISetPwdView;

public class SetPwdPresenter extends BasePresenterImpl<ISetPwdView> {
    private ISetPwdModel setPwdModel;
    private IChangePwdModel changePwdModel;
    public SetPwdPresenter(Context context) {
        super(context);
        this.setPwdModel = new SetPwdModelImpl(getContext());
        changePwdModel = new ChangePwdModelImpl(getContext());
    }

    public void init() {
    }

    public void  next(){
        // The checks run in order and stop at the first failure: empty first field, empty second
        // field, then a mismatch. Each failure shows its own toast and returns.
        if (TextUtils.isEmpty(getView().getPwd())) {
            ToastUtils.showText(getContext(), R.string.txt_input_pwd);
            return;
        }
        if (TextUtils.isEmpty(getView().getAgainPwd())) {
            ToastUtils.showText(getContext(), R.string.txt_please_input_again_pwd);
            return;
        }
        // Example: "abc" and "abd" pass both emptiness checks but fail here.
        if (!getView().getPwd().equals(getView().getAgainPwd())) {
            ToastUtils.showText(getContext(), R.string.txt_pws_inconsistent);
            return;
        }
        setPwd();
    }
private void  setPwd(){
    // Returns at once when no network is available.
    if (!NetUtils.isNetworkAvailable(getContext())) return;
}
}
