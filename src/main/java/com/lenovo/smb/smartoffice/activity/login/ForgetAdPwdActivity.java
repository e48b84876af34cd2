/*
 * Collects a mobile number for resetting an administrator password, and enables the next button
 * only while the typed text passes CommonUtils.isMobile. Tapping the phone code row calls
 * jumpCountryActivity with type "code" and request code 2000. The "country" extra that comes back
 * in onActivityResult is shown in the code field. The next button passes control to the presenter,
 * which can read the number through getContent and close the screen through finshThis.
 */
package com.lenovo.smb.smartoffice.activity.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.ForgetAdPwdPresenter;
import com.lenovo.smb.smartoffice.utils.CommonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.view.IForgetAdPwdView;

/**
 * 管理员重置密码 (验证手机)
 */
public class ForgetAdPwdActivity extends BaseActivity<IForgetAdPwdView, ForgetAdPwdPresenter>
        implements IForgetAdPwdView, View.OnClickListener {
    private EditText edittext;
    private Button button;
    private TextView textview;
    private LinearLayout phoneLinearLayout;

    @Override
    protected ForgetAdPwdPresenter initPresenter() {
        return new ForgetAdPwdPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_forget_ad_pwd;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        TextView mTxtTitleContent = (TextView) findViewById(R.id.tv_title);
        mTxtTitleContent.setText(R.string.txt_check_phone);

        // The back arrow only finishes the activity and sets no result.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        phoneLinearLayout = (LinearLayout) findViewById(R.id.ll_phone_code);
        edittext = (EditText) findViewById(R.id.et_content);
        button = (Button) findViewById(R.id.btn_next);
        textview = (TextView) findViewById(R.id.tv_phone_code);

    }

    @Override
    public void initListeners() {
        // Both clickable views share this activity's onClick, which tells them apart by view id.
        button.setOnClickListener(this);
        phoneLinearLayout.setOnClickListener(this);
        // The watcher runs only after an edit, so until the first keystroke the button keeps
        // whatever state the layout gives it.
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text disables the button, as does text that is not a valid mobile
                // number.
                if (!TextUtils.isEmpty(s)) {
                    if (CommonUtils.isMobile(s.toString())) {
                        // Each branch sets selected and enabled as a pair, so the button's look
                        // always matches whether it can be pressed.
                        button.setSelected(true);
                        button.setEnabled(true);
                    } else {
                        button.setSelected(false);
                        button.setEnabled(false);
                    }
                } else {
                    button.setSelected(false);
                    button.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // Delegates to the presenter, which can read the typed number through getContent.
                mPresenter.next();
                break;
            case R.id.ll_phone_code:
                JumpActivityUtils.getInstance(mContext).jumpCountryActivity("code", 2000);
                break;
            default:
                Log.e("default", "onClick: ");
                break;
        }
    }

    @Override
    public String getContent() {
        // Returned untrimmed, so any surrounding spaces reach the caller as typed.
        return edittext.getText().toString();
    }

    @Override
    public void finshThis() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for the 2000 request sent from onClick are handled. A cancel returns a code
        // other than RESULT_OK and leaves the label unchanged.
        if (resultCode == RESULT_OK && requestCode == 2000) {
            if (data != null) {
            String country = data.getStringExtra("country");
            // If the result has no "country" extra, getStringExtra gives null and the label is
            // shown empty.
            textview.setText(country);
            }
        }

    }
}
