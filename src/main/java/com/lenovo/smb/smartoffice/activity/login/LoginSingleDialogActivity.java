/*
 * Shows a dialog-style screen with the down_line_notify title, a message and two buttons: one to
 * log out and one to log in again. initSubViews first re-applies the app's saved language if it
 * differs from the current setting, then binds the views and asks the presenter for login info,
 * which comes back through setTvContent. Logging out calls the presenter, passes 0 to
 * NumberUtils.SetBadge and opens LoginNewActivity. Logging in again is left to mPresenter.login(),
 * and the presenter can close this screen through finishThis.
 */
package com.lenovo.smb.smartoffice.activity.login;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.LoginSingleDialogPresenter;
import com.lenovo.smb.smartoffice.utils.ActivityUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LanguageUtils;
import com.lenovo.smb.smartoffice.utils.NumberUtils;
import com.lenovo.smb.smartoffice.view.ILoginSingleDialogView;

/**
 * 登录单点弹窗
 */
public class LoginSingleDialogActivity extends BaseActivity<ILoginSingleDialogView, LoginSingleDialogPresenter> implements ILoginSingleDialogView, View.OnClickListener {
    /**
     * 提示内容
     */
    private TextView tvContent;

    @Override
    protected LoginSingleDialogPresenter initPresenter() {
        return new LoginSingleDialogPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login_single_dialog;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initSubViews() {
        // This runs before any text is set, so that the strings loaded below come from the app's
        // chosen language and not from a system language that has since changed.
        if (!LanguageUtils.isSameWithSetting(this))//如果跟配置的语言不一致  就切换 (系统语言改变 App默认也会改变)
            LanguageUtils.changeAppLanguage(this, LanguageUtils.getAppLocale(this), false);//App设置语言
        TextView tvTitle = findViewById(R.id.alert_tips);
        tvContent = findViewById(R.id.message);
        TextView btnLoginOut = findViewById(R.id.negativeButton);
        TextView btnAgainLogin = findViewById(R.id.positiveButton);
        tvTitle.setText(getResources().getString(R.string.down_line_notify));
        btnLoginOut.setOnClickListener(this);
        btnAgainLogin.setOnClickListener(this);
        // This must come after tvContent is bound, because the presenter's reply arrives in
        // setTvContent and writes to that field.
        mPresenter.getLoginInfo();
    }

    /**
     * 拦截返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, so the base key handling never runs and
        // ActivityUtils.finishActivity does the closing instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityUtils.finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.negativeButton:
                mPresenter.logOut();
                NumberUtils.SetBadge(this, 0);
                // The login screen is started before finishWithOutActivity is called with its
                // class. This dialog then finishes itself last.
                JumpActivityUtils.getInstance(this).jumpActivity(LoginNewActivity.class);
                ActivityUtils.finishWithOutActivity(LoginNewActivity.class);
                finish();
                break;
            case R.id.positiveButton:
                mPresenter.login();
                break;
            default:
                Log.e("default", "onClick: ");
        }
    }

    @Override
    public void finishThis() {
        finish();
    }

    @Override
    public void setTvContent(String content) {
        tvContent.setText(content);
    }
}
