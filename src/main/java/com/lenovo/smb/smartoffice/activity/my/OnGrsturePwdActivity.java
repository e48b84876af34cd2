/*
 * Checks the user's lock pattern and closes the page when it matches. The hash of the drawn cells
 * is compared with the hash stored under "gesture_pod" in shared preferences. A match closes the
 * page, and hands RESULT_OK back first when the "from" extra is "HomeIconDialog". When the
 * "finger_gesture" preference is "fingerprint" and the device has fingerprint hardware with
 * enrolled prints, FingerManger also offers fingerprint unlock, which ends the page the same way
 * on success. MyApplication.schedule is 1 while the page exists: initData sets it and onDestroy
 * resets it to 0.
 */
package com.lenovo.smb.smartoffice.activity.my;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.FingerManger;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.dialog.GestureDialog;
import com.lenovo.smb.smartoffice.presenter.OnGesturePwdPresenter;
import com.lenovo.smb.smartoffice.utils.FingerprintUtil;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LockPatternUtil;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.OnGesturePwdView;
import com.lenovo.smb.smartoffice.widget.LockPatternView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import java.util.List;

/*
* 验证手势密码的页面
* */
public class OnGrsturePwdActivity extends BaseActivity<OnGesturePwdView, OnGesturePwdPresenter> implements OnGesturePwdView, View.OnClickListener {
    /**
     * Pattern grid; it is reset when each new stroke starts and is cleared shortly after a wrong
     * pattern.
     */
    private LockPatternView lpv;
    private TextView promptTv;
    private TextView forgetTv;
    private TextView closeTv;
    /**
     * Built once in initListeners and reused on every "forget password" tap.
     */
    private GestureDialog dialog;
    //记录完成状态的枚举类
    private enum Status {
        /**
         * Each status pairs the prompt string with its text colour, and updateStatus applies both
         * before its per-status view change. On this page the listener only ever reaches EEROR and
         * LESSERROR.
         */
        DEFAULT(R.string.setup_gesture_pattern, R.color.grey_a5a5a5),
        //第一次绘图正确
        CORRECT(R.string.setup_gesture_pattern_again, R.color.grey_a5a5a5),
        //绘图不够长度
        LESSERROR(R.string.setup_gesture_error, R.color.red_f4333c),
        //第二次绘图错误
        CONFIRMERROR(R.string.gesture_pwd_error, R.color.red_f4333c),
        //第二次绘图正确
        CONFIRMCORRECT(R.string.upload_headimg_success, R.color.grey_a5a5a5),
        UPDATA(R.string.draw_old_gesture_psw, R.color.grey_a5a5a5),
        //绘图错误
        EEROR(R.string.gesture_pwd_error, R.color.red_f4333c),;

        private Status(int strId, int colorId) {
            this.strId = strId;
            this.colorId = colorId;
        }

        /**
         * Android resource ids, passed straight to setText and getColor.
         */
        private int strId;
        private int colorId;

    }

    /**
     * 绘制手势的监听
     */
    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {

        // Cancels any clear still pending from an earlier error, so it cannot wipe the stroke now
        // being drawn, then drops the red error display.
        @Override
        public void onPatternStart() {
            //重置手势密码视图
            lpv.removePostClearPatternRunnable();
            lpv.setPattern(LockPatternView.DisplayMode.DEFAULT);
        }

        @Override
        public void onPatternComplete(List<LockPatternView.Cell> pattern) {

            // Strokes through fewer than 4 cells are rejected before any hash is compared; for
            // example, a 3-cell stroke gives LESSERROR.
            if (pattern.size() >= 4) {
                // Defaults to an empty string when no pattern has been stored.
                String s = (String) SharedPreferencesUtils.getInstance(mContext).get("gesture_pod", "");
                // The stored value must have been made by the same LockPatternUtil.patternToHash
                // for a correct pattern to match.
                if (s.equals(LockPatternUtil.patternToHash(pattern))) {

                    // A caller from the home icon dialog gets RESULT_OK on the original intent, so
                    // it can go on after the unlock; other callers see the page close.
                    if (TextUtils.equals(type, "HomeIconDialog")) {
                        Intent intent = getIntent();
                        Bundle bundle = new Bundle();
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    finish();
                } else {
                    // A wrong pattern shows in the error colour and is cleared after DELAYTIME
                    // (600 ms).
                    updateStatus(Status.EEROR, pattern);

                }

            } else {
                updateStatus(Status.LESSERROR, pattern);
            }

        }
    };

    @Override
    protected OnGesturePwdPresenter initPresenter() {
        return new OnGesturePwdPresenter(mContext);

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_on_grsture_pwd;
    }

    @Override
    public void initData() {
        // Marks the pattern page as showing; onDestroy sets it back to 0.
        MyApplication.schedule = 1;//手势页面状态
    }

    /**
     * Holds the "from" extra, which may be null. It decides the top bar, the close and hint
     * visibility, and whether a result is returned; onNewIntent can replace it.
     */
    private String type = "";
    /**
     * Set to 1 by onSupportFailed and to 0 by most other fingerprint callbacks; while it is 1,
     * error toasts are suppressed.
     */
    private int isType = 0;

    @Override
    public void initSubViews() {
        lpv = (LockPatternView) findViewById(R.id.lpv);
        promptTv = (TextView) findViewById(R.id.tv_prompt);
        forgetTv = (TextView) findViewById(R.id.tv_forget_pwd);
        closeTv = (TextView) findViewById(R.id.tv_forget_close);
        TopBarView topBarView = (TopBarView) findViewById(R.id.toobar);
        TextView textview = (TextView) findViewById(R.id.tv_prompttishi );
        type = getIntent().getStringExtra("from");
        // TextUtils.equals accepts null, so a missing extra keeps the top bar and the close button
        // visible.
        if (TextUtils.equals(type, "0")) {
            topBarView.setVisibility(View.GONE);
        } else {
            topBarView.setVisibility(View.VISIBLE);
        }
        // From the home icon dialog the close (logout) action is hidden and the hint text is shown
        // in its place.
        if (TextUtils.equals(type, "HomeIconDialog")){
            closeTv.setVisibility(View.GONE);
            textview.setVisibility(View.VISIBLE);
        }else{
            closeTv.setVisibility(View.VISIBLE);
            textview.setVisibility(View.GONE);
        }
        topBarView.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Fingerprint unlock starts only when the user chose "fingerprint"; otherwise the pattern
        // is the sole unlock here.
        if (SharedPreferencesUtils.getInstance(this).get("finger_gesture", "").equals("fingerprint")) {
            setFinger();
        }

    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // The new caller's type decides how a later unlock ends; the other extras are read
            // only for the log line.
            type = intent.getStringExtra("from");
            int myType = intent.getIntExtra("shenaltype", 0);
            String title = intent.getStringExtra("title");
            String location = intent.getStringExtra("location");
            String id = intent.getStringExtra("id");
            LogUtils.e("数据type：" + type + "myType：" + myType + "title：" + title + "location：" + location + "id：" + id);
        }
    }
    /**
     * True only on API 23+ when a FingerprintManager exists, reports hardware and has at least one
     * enrolled print; on older versions it stays false.
     */
    @Override
    public boolean getIsFinger() {
        boolean support = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
            if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
                support = false;
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                support = false;
            } else {
                support = true;
            }

        }
        return support;
    }

    @Override
    public void initListeners() {
        forgetTv.setOnClickListener(this);
        closeTv.setOnClickListener(this);
        lpv.setOnPatternListener(patternListener);
        dialog = new GestureDialog(this);
        dialog.setOnItemClickListener(new GestureDialog.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // Confirming the forget dialog opens the change-gesture page and closes this one.
                JumpActivityUtils.getInstance(OnGrsturePwdActivity.this).jumpChangeGesturePwdActivity(false);
                finish();
            }
        });
    }

    @Override
    public void startAnimation(Animation shakeAnimation) {

    }

    @Override
    public void setTvPrompt(int strId) {
    }

    @Override
    public boolean isChangePwd() {

        return false;
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * Empty on purpose in effect: the back key is swallowed, so this page cannot be dismissed with
     * it.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Sets the prompt text and colour from the status, then changes the grid by case. Error cases
     * also shake the prompt with a freshly loaded shake animation.
     */
    private void updateStatus(Status status, List<LockPatternView.Cell> pattern) {
        promptTv.setTextColor(getResources().getColor(status.colorId));
        promptTv.setText(status.strId);
        Animation shakeAnimation = AnimationUtils.loadAnimation(mContext, R.anim.shake);
        switch (status) {
            case DEFAULT:
                lpv.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case UPDATA:
                lpv.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case EEROR:
                lpv.setPattern(LockPatternView.DisplayMode.ERROR);
                // The clear fires after 600 ms unless onPatternStart removes it because a new
                // stroke has begun.
                lpv.postClearPatternRunnable(DELAYTIME);
                promptTv.startAnimation(shakeAnimation);

                break;
            case CORRECT:
                lpv.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case CONFIRMCORRECT:
                // Hands both the hash and the raw cells to the presenter.
                mPresenter.setGesturePwd(LockPatternUtil.patternToHash(pattern), pattern);

                break;
            case CONFIRMERROR:
                lpv.setPattern(LockPatternView.DisplayMode.ERROR);
                lpv.postClearPatternRunnable(DELAYTIME);
                promptTv.startAnimation(shakeAnimation);
                break;
            case LESSERROR:
                // A too-short stroke is reset without the error colour; only the prompt shakes.
                lpv.setPattern(LockPatternView.DisplayMode.DEFAULT);
                promptTv.startAnimation(shakeAnimation);
                break;
            default:
                Log.e("OnGesturePA", "updateStatus: ");
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.schedule = 0;
    }

    @Override
    public void onClick(View v) {
        // Close logs the user out through the presenter; "forget" opens the confirmation dialog.
        if (v.getId() == R.id.tv_forget_close) {
            mPresenter.logout();
        } else if (v.getId() == R.id.tv_forget_pwd) {
            dialog.show();

        }
    }

    /**
     * Milliseconds a wrong pattern stays on screen before it is cleared.
     */
    private static final long DELAYTIME = 600L;

    private void setFinger() {
        if (getIsFinger()) {
            FingerManger.getFingerManger().showFnger(this, true, new FingerprintUtil.OnCallBackListenr() {
                @Override
                public void onSupportFailed() {
                    // Marks that fingerprint support failed, so a following onAuthenticationError
                    // shows no toast.
                    isType = 1;

                }

                @Override
                public void onInsecurity() {
                    isType = 0;
                }

                @Override
                public void onEnrollFailed() {
                    isType = 0;
                }

                @Override
                public void onAuthenticationStart() {
                    isType = 0;
                }

                @Override
                public void onAuthenticationError(int errMsgId, CharSequence errString) {
                    // Shows the failure toast unless it follows a support failure.
                    if (isType != 1) {
                        ToastUtils.showText(OnGrsturePwdActivity.this, R.string.text_verification_failtwo);
                    }
                }

                @Override
                public void onAuthenticationFailed() {
                    isType = 0;
                    ToastUtils.showText(OnGrsturePwdActivity.this, R.string.text_verification_fail);
                }

                @Override
                public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                    isType = 0;
                }

                @Override
                public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                    ToastUtils.showText(OnGrsturePwdActivity.this, R.string.text_verification_success);

                    // Ends the same way as a correct pattern: RESULT_OK for the home icon dialog
                    // caller, then the page closes.
                    if (TextUtils.equals(type, "HomeIconDialog")) {
                        Intent intent = getIntent();
                        Bundle bundle = new Bundle();

                        intent.putExtras(bundle);

                        setResult(RESULT_OK, intent);

                        finish();
                    }

                    finish();
                }
            });
        }
    }

}
