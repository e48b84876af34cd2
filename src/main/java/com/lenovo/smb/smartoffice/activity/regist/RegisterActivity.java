/*
 * Profile completion step. The user enters a name and optionally picks an industry, then
 * RegisterPresenter saves the details, reading the views and the bundle values "loginname" and
 * "ipsust" through the IRegisterView getters. The complete button is enabled only while the name
 * field holds text. The back arrow logs out through the account API on a worker thread. Only if
 * that succeeds does it clear the stored preferences and close the screen on the UI thread.
 */
package com.lenovo.smb.smartoffice.activity.regist;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.lsf.lenovoid.LenovoIDApi;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.RegisterPresenter;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.view.IRegisterView;

public class RegisterActivity extends BaseActivity<IRegisterView, RegisterPresenter> implements IRegisterView, View.OnClickListener {

    private EditText       edittext;
    private TextView       industryTv;
    private LinearLayout   industryLl;
    private Button         button;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_regist;
    }

    @Override
    protected RegisterPresenter initPresenter() {
        return new RegisterPresenter(mContext);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.txt_edit_info);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The logout call runs on a new thread, and its result is posted back with
                        // runOnUiThread before the activity is touched.
                        final boolean isSuccess = LenovoIDApi.setLogout(mContext);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // If logout fails, nothing happens: the preferences stay and the
                                // screen remains open.
                                if (isSuccess) {
                                    SharedPreferencesUtils.getInstance(mContext).clear();
                                    finish();
                                }
                            }
                        });
                    }
                }).start();

            }
        });
        edittext = (EditText) findViewById(R.id.et_name);
        industryTv = (TextView) findViewById(R.id.tv_industry);
        industryLl = (LinearLayout) findViewById(R.id.ll_industry);
        button = (Button) findViewById(R.id.btn_complete);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        industryLl.setOnClickListener(this);
        button.setOnClickListener(this);
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any character, spaces included, enables the button, and emptying the field
                // disables it again.
                if (charSequence.toString() != null && !TextUtils.isEmpty(charSequence.toString())) {
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_industry:
                // Request code 2000 matches the case in onActivityResult that fills the industry
                // label.
                JumpActivityUtils.getInstance(mContext).jumpSelectIndustryActivity(2000);

                break;
            case R.id.btn_complete:
                mPresenter.saveRegistInfo();

                break;
                default:
                    LogUtils.e("default impl");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result, or an OK result that carries no data, leaves the industry label
        // unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 2000:
                if (data != null) {
                    String item = data.getStringExtra("item");
                    industryTv.setText(item);
                }
                break;
        }


    }

    @Override
    public EditText getetName() {
        // Returns the view itself rather than its text, so the presenter works with the field
        // directly.
        return edittext;
    }

    @Override
    public TextView getIndustryView() {
        return industryTv;
    }

    @Override
    public String getLoginName() {
        // Bundle.getString returns null when the key is absent.
        return getBundle().getString("loginname");
    }

    @Override
    public String getIpsust() {
        return getBundle().getString("ipsust");

    }

}
