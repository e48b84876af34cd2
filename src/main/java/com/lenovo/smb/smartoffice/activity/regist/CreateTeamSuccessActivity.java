/*
 * Confirmation screen shown after a team is created. It puts the enterprise number from Constants
 * into the success message and copies the info text to the clipboard on a long press. It has no
 * presenter. The top-bar back arrow, the hardware back key and the join button all do the same
 * thing: they start HomeActivity with extra "type" set to 2 and then finish this screen.
 */
package com.lenovo.smb.smartoffice.activity.regist;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.presenter.BasePresenterImpl;
import com.lenovo.smb.smartoffice.utils.StringUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public class CreateTeamSuccessActivity extends BaseActivity implements View.OnClickListener {

    private TextView infoTv;
    private Button joinButton;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_create_team_success;
    }

    @Override
    protected BasePresenterImpl initPresenter() {
        // Returning null gives this screen no presenter, and nothing here uses one.
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        infoTv = (TextView) findViewById(R.id.tv_copy_info);
        TopBarView topbar = (TopBarView) findViewById(R.id.topbar);
        TextView tvSuccess = (TextView) findViewById(R.id.tv_success);
        // The enterprise number is prefixed with a full-width colon and substituted into the
        // format placeholder of the string resource.
        String format = String.format(mContext.getString(R.string.txt_create_team_success), "："+ Constants.getEnterpriseNumber(mContext));
        tvSuccess.setText(format);
        joinButton = ((Button) findViewById(R.id.btn_join_team));
        topbar.setTitle(R.string.txt_create_the_team);
        topbar.setOnClickBackListener(v -> {
            Intent intent = new Intent(mContext, HomeActivity.class);
            intent.putExtra("type",2);
            startActivity(intent);
            finish();

        });
    }

    @Override
    public void initListeners() {
        super.initListeners();
        infoTv.setOnClickListener(this);
        joinButton.setOnClickListener(this);
        infoTv.setOnLongClickListener(v -> {
            StringUtils.copyTxt(mContext,infoTv.getText().toString().trim());
            ToastUtils.showText(mContext,"复制成功");
            return false;
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_join_team:
                Intent intent = new Intent(mContext, HomeActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);
                finish();

                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking for a repeat count of 0 handles only the first key-down, so holding back does
        // not start HomeActivity again and again. Returning true replaces the default back
        // behavior.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent(mContext, HomeActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
