/*
 * Drives the phone code step. init starts the countdown, shows a prompt ending in the phone number
 * and calls sendCode. The presenter is the countdown's listener, so ticks and the finish push the
 * remaining time to the view only while it is attached. checkCode shows the code error flag,
 * clears the input and opens the set-password screen for the same phone.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.model.ISendPhoneCodeModel;
import com.lenovo.smb.smartoffice.model.impl.SendPhoneCodeModelImpl;
import com.lenovo.smb.smartoffice.tool.CountDown;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.view.ISendPhoneCodeView;

public class SendPhoneCodePresenter extends BasePresenterImpl<ISendPhoneCodeView> implements CountDown.CountDownListener {
    private CountDown countDown;
    private ISendPhoneCodeModel sendPhoneCodeModel;

    public SendPhoneCodePresenter(Context context) {
        super(context);
        countDown = new CountDown();
        countDown.setDownListener(this);
        sendPhoneCodeModel = new SendPhoneCodeModelImpl(getContext());
    }

    public void init() {
        countDown.start();
        // The prompt is the resource text followed directly by the phone number, with no separator
        // added.
        getView().setPrompt(getString(R.string.txt_send_phone_code) + getView().getPhone());
        sendCode();
    }

    public void sendCode() {
    }


    public void checkCode() {
        getView().setCodeErrorVisibity(true);
        getView().calearCode();
        JumpActivityUtils.getInstance(getContext()).jumpSetPwdActivity(getView().getPhone());
    }


    @Override
    public void onTick(int millisUntilFinished) {
        // Ticks can arrive after the view has detached, so every update is guarded.
        if (isViewAttached()) {
            getView().setCodeTime(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (isViewAttached()) {
            // The finish sends 0 as the final time value.
            getView().setCodeTime(0);
        }
    }


}
