/*
 * Screen for typing a team code. Its text watcher keeps the clear icon and the next button in step
 * with whether the field holds any text. The next button asks JoinTeamCodePresenter to show its
 * add dialog, and the presenter reads the code back through getEtCodntent. Skip is shown only when
 * the bundle's "isskip" is true, and it jumps to the home screen.
 */
package com.lenovo.smb.smartoffice.activity.regist;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.JoinTeamCodePresenter;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.IJoinTeamCodeView;

public class JoinTeamCodeActivity extends BaseActivity<IJoinTeamCodeView, JoinTeamCodePresenter> implements IJoinTeamCodeView, View.OnClickListener {

    private EditText  edittext;
    private ImageView imageview;
    private TextView  nextTv;
    private TextView skipTv;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_join_team_code;
    }

    @Override
    protected JoinTeamCodePresenter initPresenter() {
        return new JoinTeamCodePresenter(mContext);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        edittext = (EditText) findViewById(R.id.et_team_code);
        imageview = (ImageView) findViewById(R.id.iv_delete_edit);
        nextTv = ((TextView) findViewById(R.id.tv_next));
        skipTv = (TextView) findViewById(R.id.tv_skip);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        nextTv.setOnClickListener(this);
        imageview.setOnClickListener(this);
        skipTv.setOnClickListener(this);
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptiness is judged on the raw text, spaces included, while getEtCodntent
                // returns the trimmed text.
                imageview.setVisibility(ViewUtils.getVisible(!TextUtils.isEmpty(s)));
                setNextButtonbg(!TextUtils.isEmpty(s));
            }
        });
        // Hidden unless launched with isskip true; a missing key reads as false.
        if(!isSkip()){
            skipTv.setVisibility(View.GONE);
        }

    }

    public boolean isSkip() {
        return getBundle().getBoolean("isskip");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_next:

                mPresenter.showAddDialog();

                break;
            case R.id.iv_delete_edit:
                // Clearing the field fires the watcher, which hides this icon and makes next
                // unclickable.
                edittext.setText("");
                break;
            case R.id.tv_skip:
                // Unlike skip in JoinTeamActivity, this jumps home without finishing the current
                // screen.
                JumpActivityUtils.getInstance(this).jumpHomeActivity();
                break;
                default:
                    LogUtils.e("default impl");
        }
    }

    @Override
    public String getEtCodntent() {
        return edittext.getText().toString().trim();
    }

    @Override
    public void setNextButtonbg(boolean isSet) {
        // Clickability and background change together, so the button's look matches whether taps
        // reach onClick.
        if (isSet) {
            nextTv.setClickable(true);
            nextTv.setBackground(getResources().getDrawable(R.mipmap.icon_login_button_bac));
        } else {
            nextTv.setClickable(false);
            nextTv.setBackground(getResources().getDrawable(R.mipmap.icon_login_button_bac_no));
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
