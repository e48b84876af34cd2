/*
 * Sets up or changes the gesture (lock pattern) password. A new pattern is drawn once and then
 * confirmed. If the launch bundle has isChangePwd true, the user must first redraw the old
 * pattern, which is checked against the hash stored under "gesture_pod". patternListener decides
 * the outcome of each drawing and feeds a Status into updateStatus. updateStatus sets the pattern
 * view mode and the prompt and error texts, and on confirmation passes the hash, the pattern and
 * the "from" and "url" extras to presenter.setGesturePwd. The forget link shows a GestureDialog
 * whose action reopens this screen in set-up mode and closes the current one.
 */
package com.lenovo.smb.smartoffice.activity.my;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.dialog.GestureDialog;
import com.lenovo.smb.smartoffice.presenter.ChangeGesturePwdPresenter;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LockPatternUtil;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.view.IChangeGesturePwdView;
import com.lenovo.smb.smartoffice.widget.LockPatternIndicator;
import com.lenovo.smb.smartoffice.widget.LockPatternView;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码
 */
public class ChangeGesturePwdActivity extends BaseActivity<IChangeGesturePwdView, ChangeGesturePwdPresenter> implements IChangeGesturePwdView, View.OnClickListener {
        private LockPatternView lpv;
        private LockPatternIndicator lpi;
        /**
         * Stays null until a first valid drawing is recorded; while it is non-null, the next
         * drawing is treated as the confirmation.
         */
        private List<LockPatternView.Cell> mChosenPattern = null;
        /**
         * Delay before the pattern view clears an error display after CONFIRMERROR.
         */
        private static final long DELAYTIME = 600L;
        private boolean isChange;//是否修改手势密码
        private MyApplication application;
        /**
         * Each state pairs the prompt or error string to show with a colour resource; updateStatus
         * chooses which widgets change for each one.
         */
        private enum Status {
        //默认的状态，刚开始的时候（初始化状态）
        DEFAULT(R.string.setup_gesture_pattern, R.color.c_242133),
        //第一次记录成功
        CORRECT(R.string.setup_gesture_pattern_again, R.color.c_242133),
        //连接的点数小于4（二次确认的时候就不再提示连接的点数小于4，而是提示确认错误）
        LESSERROR(R.string.setup_gesture_error, R.color.c_f05271),
        //二次确认错误
        CONFIRMERROR(R.string.gesture_pwd_error, R.color.c_f05271),
        //二次确认正确
        CONFIRMCORRECT(R.string.upload_headimg_success, R.color.c_242133),
        /**
         * Starting state in change mode, asking for the old pattern; EEROR is its failure state.
         */
        UPDATA(R.string.draw_old_gesture_psw, R.color.c_242133),
        EEROR(R.string.gesture_pwd_error, R.color.c_f05271);
        private int strId;
        private int colorId;
        Status(int strId, int colorId) {
            this.strId = strId;
            this.colorId = colorId;
        }
    }
    /**
     * Holds the whole draw/confirm flow. Together, mChosenPattern and isChange decide what a
     * finished drawing means.
     */
    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {

        // Cancels any delayed clear posted by an error state, so a new drawing is not wiped while
        // the user is making it.
        @Override
        public void onPatternStart() {
            //开始绘制
            lpv.removePostClearPatternRunnable();
            lpv.setPattern(LockPatternView.DisplayMode.DEFAULT);
        }

        // Order of checks: a first drawing of at least 4 cells is verified (change mode) or
        // recorded; a shorter first drawing gives LESSERROR, including in change mode; any drawing
        // once mChosenPattern is set is a confirmation, with no length check.
        @Override
        public void onPatternComplete(List<LockPatternView.Cell> pattern) {
            //手势结束
            if (mChosenPattern == null && pattern.size() >= 4) {
                // In change mode, a matching old pattern switches the screen to DEFAULT and clears
                // isChange, so the next drawing is recorded as the new pattern; a mismatch shows
                // EEROR and keeps the user on verification.
                if(isChange()){
                    String hash = (String) SharedPreferencesUtils.getInstance(mContext).get("gesture_pod","");
                    if(hash.equals(LockPatternUtil.patternToHash(pattern))){
                        updateStatus(Status.DEFAULT,pattern);
                        isChange = false;
                    }else {
                        updateStatus(Status.EEROR, pattern);
                    }
                }else {
                    // Stores its own list of the cells before CORRECT, because
                    // updateLockPatternIndicator reads mChosenPattern.
                    mChosenPattern = new ArrayList<>(pattern);
                    updateStatus(Status.CORRECT, pattern);
                }
            } else if (mChosenPattern == null && pattern.size() < 4) {
                updateStatus(Status.LESSERROR, pattern);
            } else if (mChosenPattern != null) {
                // List.equals compares cell by cell in order, so the same dots drawn in a
                // different order fail the confirmation.
                if (mChosenPattern.equals(pattern)) {
                    updateStatus(Status.CONFIRMCORRECT, pattern);
                    showSuccessDialog(getResources().getString(R.string.upload_headimg_success),true);
                } else {
                    // mChosenPattern is kept, so after a wrong confirmation only the confirmation
                    // is repeated; for example, recording 5 cells and then drawing 6 gives
                    // CONFIRMERROR, and a retry is compared with the same 5.
                    updateStatus(Status.CONFIRMERROR, pattern);
                }
            }
        }
    };
    private TextView forgetTv;
    private String urlString;
    private TextView promptTv;
    private TextView errorTv;
    private String type;
    private GestureDialog dialog;
    private Intent intent;

    @Override
    protected ChangeGesturePwdPresenter initPresenter() {
        return new ChangeGesturePwdPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_change_gesture_pwd;
    }

    @Override
    public void initData() {
        application = (MyApplication) getApplication();
        dialog = new GestureDialog(this);
        // isChange must be set here, because initSubViews reads it through isChange() to pick the
        // first status.
        isChange = isIntentChangePwd();
        intent = getIntent();
        if (intent != null){
            type = intent.getStringExtra("from");
            urlString = intent.getStringExtra("url");
        }
        dialog.setOnItemClickListener(new GestureDialog.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // Reopens this screen with false, which starts set-up without the old-pattern
                // step, and closes the current instance.
                JumpActivityUtils.getInstance(ChangeGesturePwdActivity.this).jumpChangeGesturePwdActivity(false);
                finish();
            }
        });
    }
    @Override
    public void initSubViews() {
        lpi = (LockPatternIndicator) findViewById(R.id.lpi);
        lpv = (LockPatternView) findViewById(R.id.lpv);
        promptTv = (TextView)findViewById(R.id.tv_prompt);
        errorTv = (TextView)findViewById(R.id.tv_prompt_error);
        forgetTv = (TextView)findViewById(R.id.tv_forget_pod);
        mPresenter.init();
        // The pattern may be null here because neither UPDATA nor DEFAULT reads it.
        updateStatus(isChange()?Status.UPDATA:Status.DEFAULT, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initListeners() {
        forgetTv.setOnClickListener(this);
        lpv.setOnPatternListener(patternListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_forget_pod:
                dialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 更新状态
     */
    private void updateStatus(Status status, List<LockPatternView.Cell> pattern) {
        LogUtils.e(promptTv + "----colorId--" + status.colorId);
        Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.shake);
        // The shake animation is loaded on every call, but only the error states start it.
        switch (status) {
            case UPDATA://先验证旧手势密码
                lpv.setPattern(LockPatternView.DisplayMode.DEFAULT);
                promptTv.setText(status.strId);
                errorTv.setText("");
                break;
            case EEROR://手势密码错误
                lpv.setPattern(LockPatternView.DisplayMode.ERROR);
                // Uses the same 600 ms delay as DELAYTIME before clearing the red pattern.
                lpv.postClearPatternRunnable(600L);
                errorTv.setText(status.strId);
                errorTv.startAnimation(anim);
                break;
            case DEFAULT:
                lpv.setPattern(LockPatternView.DisplayMode.DEFAULT);
                errorTv.setText("");
                promptTv.setText(status.strId);
                break;
            case CORRECT:
                updateLockPatternIndicator();
                lpv.setPattern(LockPatternView.DisplayMode.DEFAULT);
                errorTv.setText("");
                promptTv.setText(status.strId);
                break;
            case LESSERROR:
                lpv.setPattern(LockPatternView.DisplayMode.DEFAULT);
                errorTv.setText(status.strId);
                //错误提示动画
                errorTv.startAnimation(anim);
                break;
            case CONFIRMERROR:
                lpv.setPattern(LockPatternView.DisplayMode.ERROR);
                lpv.postClearPatternRunnable(DELAYTIME);
                errorTv.setText(status.strId);
                //错误提示动画
                errorTv.startAnimation(anim);
                break;
            case CONFIRMCORRECT:
                errorTv.setText("");
                // The pattern is always non-null here, because CONFIRMCORRECT is sent only from
                // onPatternComplete; its hash goes to the presenter together with the launch
                // extras.
                mPresenter.setGesturePwd(LockPatternUtil.patternToHash(pattern),pattern,type,urlString);
                break;
            default:
                break;
        }
    }

    /**
     * 更新LockPatternIndicator
     */
    private void updateLockPatternIndicator() {
        // Guards against CORRECT being reached before a pattern is recorded; the indicator then
        // stays unchanged.
        if (mChosenPattern == null)
            return;
        lpi.setIndicator(mChosenPattern);
    }

    @Override
    public void startAnimation(Animation anim) {
        promptTv.startAnimation(anim);
    }

    @Override
    public void setTvPrompt(int resId) {
        promptTv.setText(resId);
    }

    @Override
    public boolean isIntentChangePwd() {
        // Reads the flag from the base class bundle; it is false when there is no bundle or no
        // "isChangePwd" key.
        if (getBundle() != null) {
            return getBundle().getBoolean("isChangePwd",false);
            }
        return false;
        }

    /**
     * 是修改已有的手势密码（一进入页面就先验证旧手势密码）
     */
    @Override
    public boolean isChange() {
        return isChange;
        }
}
