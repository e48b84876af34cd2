/*
 * Lets the user confirm a phone number by typing a verification code, while the presenter holds
 * the logic and talks back through the ISendPhoneCodeView methods. initSubViews binds the views
 * and calls mPresenter.init(); tapping the countdown label calls init() again. initListeners uses
 * the views that initSubViews bound, so it must run after it. The code view keeps code up to date
 * and asks the presenter to check it once entry is complete. The presenter reads the input through
 * getContent and getPhone and answers with setPrompt, setCodeTime, setCodeErrorVisibity and
 * calearCode.
 */
package com.lenovo.smb.smartoffice.activity.login;

import android.view.View;
import android.widget.TextView;

import com.jyn.vcview.VerificationCodeView;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.SendPhoneCodePresenter;
import com.lenovo.smb.smartoffice.utils.StringUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.ISendPhoneCodeView;

/**
 * 发送手机验证码
 */

public class SendPhoneCodeActivity extends BaseActivity<ISendPhoneCodeView, SendPhoneCodePresenter> implements ISendPhoneCodeView, View.OnClickListener {

    private VerificationCodeView codeView;//验证码view
    private TextView textview;
    private TextView errorTextView;
    private TextView singleTextView;
    /**
     * This holds the latest digits from codeView. It stays null until the first change, so
     * getContent can return null.
     */
    private String code;//验证码

    @Override
    protected SendPhoneCodePresenter initPresenter() {
        return new SendPhoneCodePresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_send_phone_code;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.txt_check_phone);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        codeView = findViewById(R.id.codeView);
        textview = findViewById(R.id.tv_phone);
        errorTextView = findViewById(R.id.tv_code_error);
        singleTextView = findViewById(R.id.tv_sign_code_time);
        mPresenter.init();

    }

    @Override
    public void initListeners() {
        singleTextView.setOnClickListener(this);
        codeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onTextChange(View view, String content) {
                // This updates on every keystroke, so getContent reflects partial input too.
                code = content;
            }

            @Override
            public void onComplete(View view, String content) {
                // code is assigned before checkCode so that the presenter, reading getContent,
                // sees the finished value.
                code = content;
                mPresenter.checkCode();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sign_code_time:
                // The same init() call used at setup is what resends, and the label is only
                // clickable once setCodeTime has enabled it.
                mPresenter.init();
                break;
            default:
                break;
        }
    }

    @Override
    public String getPhone() {
        // This returns "" instead of null when the "phone" extra is absent.
        return getBundle().getString("phone", "");
    }

    @Override
    public String getContent() {
        return code;
    }

    @Override
    public void setPrompt(String prompt) {
        textview.setText(prompt);
    }

    @Override
    public void setCodeTime(int time) {
        // Zero means the countdown is over, so the label shows the highlighted send prompt and is
        // enabled again. Any other value, e.g. 42, disables it and shows "42" followed by the
        // txt_click_send_code_time text.
        if (time == 0) {
            singleTextView.setText(StringUtils.highlight(getString(R.string.txt_click_send_code), getString(R.string.txt_click_send_code), "#FF3697FD", 0, 0));
            singleTextView.setEnabled(true);
        } else {
            singleTextView.setEnabled(false);
            singleTextView.setText(time + getString(R.string.txt_click_send_code_time));
        }
    }

    @Override
    public void setCodeErrorVisibity(boolean visibity) {
        // ViewUtils.getVisible turns the flag into the int visibility that setVisibility takes.
        errorTextView.setVisibility(ViewUtils.getVisible(visibity));

    }

    @Override
    public void calearCode() {
        // This wipes every digit typed into codeView.
        codeView.setEmpty();
    }
}
