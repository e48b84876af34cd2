/*
 * Settings for the gesture lock and fingerprint unlock. After init, SetGesturePwdPresenter drives
 * the toggles and row visibility through the view setters, and taps on the gesture toggle go back
 * to it. Before the fingerprint toggle calls the presenter, the device is checked for support. A
 * gesture hash stored under "gesture_pod" decides the flag passed to the change-gesture page and
 * what startActivity returns.
 */
package com.lenovo.smb.smartoffice.activity.my;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.UserSrttingBean;
import com.lenovo.smb.smartoffice.presenter.SetGesturePwdPresenter;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.ISetGesturePwdView;

/*
 * 设置手势密码页面
 * */

public class SetGesturePwdActivity extends BaseActivity<ISetGesturePwdView, SetGesturePwdPresenter> implements ISetGesturePwdView, View.OnClickListener {
    /**
     * Divider shown and hidden together with the fingerprint row.
     */
    private View fingerDivider;
    private ToggleButton openTb;
    private ToggleButton switchTb;
    private TextView encryptionInfoTv;
    private LinearLayout gestureLl;
    private LinearLayout fingerLl;
    private UserSrttingBean srttingBean;

    @Override
    protected SetGesturePwdPresenter initPresenter() {
        return new SetGesturePwdPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_set_gesture;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        openTb = (ToggleButton) findViewById(R.id.tb_open);
        switchTb = (ToggleButton) findViewById(R.id.tb_switch_finger);
        fingerLl = (LinearLayout) findViewById(R.id.ll_finger);
        fingerDivider =  findViewById(R.id.view1);
        gestureLl = (LinearLayout) findViewById(R.id.ll_change_gesture);
        encryptionInfoTv= (TextView) findViewById(R.id.tv_jiami_info);
        // Presenter setup runs after all views are bound, since its setters touch them.
        mPresenter.init();

    }

    @Override
    public void initListeners() {
        openTb.setOnClickListener(this);
        gestureLl.setOnClickListener(this);
        switchTb.setOnClickListener(this);
    }

    @Override
    public void setChangeGestureVisible(boolean visible) {
        gestureLl.setVisibility(ViewUtils.getVisible(visible));
        // The change-gesture row and the encryption info text are shown alternately.
        encryptionInfoTv.setVisibility(ViewUtils.getVisible(!visible));
    }

    @Override
    public void setFingerVisible(boolean visible) {
        fingerLl.setVisibility(ViewUtils.getVisible(visible));
        // The fingerprint row and its divider always share visibility.
        fingerDivider.setVisibility(ViewUtils.getVisible(visible));
    }

    @Override
    public void setFingerStatus(boolean status) {
        switchTb.setChecked(status);
    }

    @Override
    public boolean isFingerStatus() {
        return switchTb.isChecked();
    }

    @Override
    public void setGestureStatus(boolean status) {
        openTb.setChecked(status);
    }

    @Override
    public boolean isGestureStatus() {
        return openTb.isChecked();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tb_open:
                // ToggleButton flips its checked state before the click listener runs, so the
                // presenter can read the new state through isGestureStatus.
                mPresenter.setGestureStatus();
                break;
            case R.id.ll_change_gesture:
                // Passes true when a gesture hash is already stored, false otherwise.
                JumpActivityUtils.getInstance(mContext).jumpChangeGesturePwdActivity(!TextUtils.isEmpty((String)SharedPreferencesUtils.getInstance(mContext).get("gesture_pod","")));
                break;


            case R.id.tb_switch_finger:
                // The result is unused; the toggle changes and the presenter call happen inside
                // getIsFinger.
                getIsFinger();

                break;

        }

    }

    /**
     * Has three outcomes: no hardware, no enrolled prints, or supported. Each unsupported case
     * unchecks the toggle and shows a 500-length toast, but only if the tap had just switched it
     * on. Only the supported case calls the presenter.
     */
    @Override
    public boolean getIsFinger() {

        boolean support;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
            if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
                support = false;
                if(isFingerStatus()){
                    ToastUtils.showText(SetGesturePwdActivity.this, getResources().getString(R.string.text_no_success), 500);
                }
                switchTb.setChecked(false);
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                support = false;
                if(isFingerStatus()){
                    ToastUtils.showText(SetGesturePwdActivity.this, getResources().getString(R.string.text_no_one_success), 500);
                }
                switchTb.setChecked(false);
            } else {
                support = true;
                // The toggle keeps the state the user tapped, for the presenter to read through
                // isFingerStatus.
                mPresenter.setfinger();
            }

        } else {

            support = false;
            if(isFingerStatus()){
                ToastUtils.showText(SetGesturePwdActivity.this, getResources().getString(R.string.text_no_success), 500);
            }
            // Below API 23 the toggle is made unclickable rather than unchecked.
            switchTb.setClickable(false);
        }
        return support;
    }

    /**
     * Returns true only when no gesture hash is stored (empty or missing "gesture_pod").
     */
    @Override
    public boolean startActivity() {
        if(TextUtils.isEmpty((String) SharedPreferencesUtils.getInstance(this).get("gesture_pod",""))){
            return true;
        }else{
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void setUsersetting(){
        if((boolean) SharedPreferencesUtils.getInstance(mContext).get("gesture_status", false)){

        }
    }
}
