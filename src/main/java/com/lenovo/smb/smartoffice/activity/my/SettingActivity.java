/*
 * Settings screen whose rows either open other screens through JumpActivityUtils or ask
 * SettingPresenter to show a dialog or change the language. Views are looked up in initSubViews,
 * which also asks the presenter for the app setting once. onResume calls mPresenter.init() every
 * time the screen returns to the foreground, so statuses changed on child screens are shown again.
 * The presenter fills the status texts, cache size, version and badge through the ISettingView
 * setters. Logout runs on a worker thread and moves back to the UI thread to switch to the login
 * screen or show an error.
 */
package com.lenovo.smb.smartoffice.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lenovo.lsf.lenovoid.LenovoIDApi;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.activity.login.LoginNewActivity;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.SettingPresenter;
import com.lenovo.smb.smartoffice.utils.ActivityUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.ISettingView;

import io.rong.imlib.RongIMClient;

public class SettingActivity extends BaseActivity<ISettingView, SettingPresenter> implements ISettingView, View.OnClickListener {

    private RelativeLayout rlNewMsgPrompt;//新消息提醒
    private RelativeLayout rlNoMode;//勿扰模式
    private RelativeLayout rlChangeLanguage;//切换语言
    private RelativeLayout rlGesturePod;//设置手势密码
    private RelativeLayout rlAlterPod;//修改密码
    private RelativeLayout rlFeedBack;//意见反馈
    private RelativeLayout rlCurrentVersion;//当前版本
    private RelativeLayout rlClearCache;//清空缓存
    private RelativeLayout rlEnterSend;//回车发送
    private RelativeLayout relativeLayout;

    private TextView tvNoModeStatus;//勿扰模式状态  返回是或否
    private TextView tvLanguage;//当前语言状态 返回是中文或英文
    private TextView tvGesturePwdStatus;//手势密码开启状态，返回是或否
    private TextView tvCurrentVersion;//当前版本号
    private TextView tvCacheCount;//当前缓存大小
    private TextView tvOfficeWeb;
    private ImageView ivNewVersionBadge;
    private TextView btnExit;//退出

    @Override
    protected SettingPresenter initPresenter() {
        return new SettingPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {

        rlNewMsgPrompt = (RelativeLayout) findViewById(R.id.rl_new_msg_prompt);
        rlNoMode = (RelativeLayout) findViewById(R.id.rl_no_mode);
        rlChangeLanguage = (RelativeLayout) findViewById(R.id.rl_change_language);
        rlGesturePod = (RelativeLayout) findViewById(R.id.rl_gesture_pwd);
        rlAlterPod = (RelativeLayout) findViewById(R.id.rl_alter_pwd);
        rlFeedBack = (RelativeLayout) findViewById(R.id.rl_feed_back);
        rlCurrentVersion = (RelativeLayout) findViewById(R.id.rl_current_version);
        rlClearCache = (RelativeLayout) findViewById(R.id.rl_clear_cache);
        rlEnterSend = (RelativeLayout) findViewById(R.id.rl_enter_send);
        relativeLayout = (RelativeLayout) findViewById(R.id.ll_manyidu);
        tvNoModeStatus = (TextView) findViewById(R.id.tv_no_mode_status);
        tvLanguage = (TextView) findViewById(R.id.tv_language);
        tvGesturePwdStatus = (TextView) findViewById(R.id.tv_gesture_pwd_status);
        tvCurrentVersion = (TextView) findViewById(R.id.tv_current_version);
        tvCacheCount = (TextView) findViewById(R.id.tv_cache_count);
        tvOfficeWeb = (TextView) findViewById(R.id.tv_office_web);
        ivNewVersionBadge = (ImageView) findViewById(R.id.iv_new_version_badge);
        btnExit = (TextView) findViewById(R.id.btn_exit);
        // This runs once when the views are set up, while the init call in onResume repeats on
        // every resume.
        mPresenter.getMyAppSetting();
    }

    @Override
    public void initListeners() {
        rlNewMsgPrompt.setOnClickListener(this);
        rlNoMode.setOnClickListener(this);
        rlChangeLanguage.setOnClickListener(this);
        rlGesturePod.setOnClickListener(this);
        rlAlterPod.setOnClickListener(this);
        rlFeedBack.setOnClickListener(this);
        rlCurrentVersion.setOnClickListener(this);
        rlClearCache.setOnClickListener(this);
        rlEnterSend.setOnClickListener(this);
        btnExit.setOnClickListener(this);
        relativeLayout.setOnClickListener(this);
        tvOfficeWeb.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This refreshes the displayed statuses after returning from screens such as gesture
        // password or do-not-disturb.
        mPresenter.init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_new_msg_prompt://新消息提醒
                JumpActivityUtils.getInstance(mContext).jumpNewMsgAlertActivity();
                break;
            case R.id.rl_no_mode://勿扰模式
                // While MyApplication.loadHistory is true, tapping this row does nothing.
                if (!MyApplication.loadHistory) {
                    JumpActivityUtils.getInstance(mContext).jumpNoDisturbingActivity();
                }
                break;
            case R.id.rl_change_language://切换语言
                mPresenter.changeLanguage();
                break;
            case R.id.rl_gesture_pwd://手势密码
                JumpActivityUtils.getInstance(mContext).jumpSetGesturePwdActivity();
                break;
            case R.id.rl_alter_pwd://修改密码
                mPresenter.showChangePassWorldDialog();
                break;
            case R.id.rl_feed_back://意见反馈
                JumpActivityUtils.getInstance(mContext).jumpFeedBackActivity();
                break;
            case R.id.rl_current_version://当前版本
                JumpActivityUtils.getInstance(mContext).JumpAboutCochatActivity();
                break;
            case R.id.rl_clear_cache://清空缓存
                mPresenter.showClearCacheDialog();
                break;
            case R.id.rl_enter_send:
                JumpActivityUtils.getInstance(mContext).jumpEnterSendMsgActivity();
                break;
            case R.id.btn_exit: //退出登录
                // The two logout calls run off the main thread. Only the LenovoIDApi result
                // decides success, and the RongIMClient logout here runs whether or not that
                // succeeded.
                new Thread(() -> {
                    boolean isLogout = LenovoIDApi.setLogout(mContext);
                    RongIMClient.getInstance().logout();
                    // Starting activities, clearing preferences and showing a toast happen back on
                    // the UI thread.
                    runOnUiThread(() -> {
                        if (isLogout) {
                            Intent intent = new Intent(mContext, LoginNewActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            // LoginNewActivity.class, the screen just started, is passed so it is
                            // kept while the other activities are finished.
                            ActivityUtils.finishWithOutActivity(LoginNewActivity.class);
                            RongIMClient.getInstance().logout();
                            LenovoIDApi.setLogout(SettingActivity.this);
                            // Stored preferences are cleared only on the success path, after the
                            // login screen is started.
                            SharedPreferencesUtils.getInstance(SettingActivity.this).clearWithOutLyncStatus();
                        } else {
                            // 退出失败
                            ToastUtils.showText(mContext, getString(R.string.txt_quit_error));
                        }
                    });

                }).start();
                break;
        }
    }

    /**
     * 设置 勿扰模式 显示状态
     *
     * @param isOpen
     */
    @Override
    public void setNoModeStatus(boolean isOpen) {
        tvNoModeStatus.setText(isOpen ? R.string.txt_yet_open : R.string.txt_not_open);
    }

    /**
     * 设置 语言 显示状态
     *
     * @param isEnglish
     */
    @Override
    public void setLanguageStatus(boolean isEnglish) {
        tvLanguage.setText(isEnglish ? R.string.txt_english : R.string.txt_chinese);
    }

    /**
     * 设置 手势密码 显示状态
     */
    @Override
    public void setGestureStatus(boolean isOpen) {
        tvGesturePwdStatus.setText(isOpen ? R.string.txt_yet_open : R.string.txt_not_open);
    }

    @Override
    public void setCacheCount(String count) {
        tvCacheCount.setText(count);
    }

    @Override
    public void setCurrentVersion(String version) {
        tvCurrentVersion.setText(version);
    }

    /** 设置当前版本点位小红点显示 */
    @Override
    public void setCurrentVersionBadgeVisible(boolean visible) {
        // ViewUtils.getVisible converts the flag to a view visibility value.
        ivNewVersionBadge.setVisibility(ViewUtils.getVisible(visible));
    }

    /**
     * 关闭首页及当前页面
     */
    @Override
    public void finishActivity() {
        ActivityUtils.finishSingleActivityByClass(HomeActivity.class);
        finish();
    }

    //回调勿扰 状态
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is applied only for request code 2000 with a non-null "isOpen" string extra.
        // The comparison is exact and case-sensitive, so "true" shows open, while "false" or
        // "TRUE" show not open.
        if (requestCode == 2000 && data != null && data.getStringExtra("isOpen") != null) {
            setNoModeStatus(data.getStringExtra("isOpen").equals("true"));
        }
    }

}
