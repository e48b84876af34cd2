/*
 * Collects a new password twice for the phone number passed in the "phone" bundle extra, leaving
 * all checking and saving to the presenter. Tapping the complete button calls mPresenter.next().
 * next() reads the inputs through getPhone, getPwd and getAgainPwd and can close the screen
 * through finishActivity.
 */
package com.lenovo.smb.smartoffice.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.SetPwdPresenter;
import com.lenovo.smb.smartoffice.view.ISetPwdView;

/**
 * 设置密码
 */

public class SetPwdActivity extends BaseActivity<ISetPwdView, SetPwdPresenter> implements ISetPwdView, View.OnClickListener {

    private EditText pwdEditText;
    private EditText againPwdEditText;
    private Button button;

    @Override
    protected SetPwdPresenter initPresenter() {
        return new SetPwdPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_set_pwd;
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
        pwdEditText = findViewById(R.id.et_pwd);
        againPwdEditText = findViewById(R.id.et_again_pwd);
        button = findViewById(R.id.btn_complete);

    }

    @Override
    public void initListeners() {
        // button is assigned in initSubViews, so that method must run before this one.
        button.setOnClickListener(this);

    }

    @Override
    public String getPhone() {
        // An empty string comes back when the extra is missing, never null from this default.
        return getBundle().getString("phone", "");
    }

    @Override
    public String getPwd() {
        // The text is returned exactly as typed, untrimmed; comparing it with getAgainPwd is left
        // to the presenter.
        return pwdEditText.getText().toString();
    }

    @Override
    public String getAgainPwd() {
        return againPwdEditText.getText().toString();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_complete:
                mPresenter.next();
                break;
            default:
                break;
        }

    }
}
