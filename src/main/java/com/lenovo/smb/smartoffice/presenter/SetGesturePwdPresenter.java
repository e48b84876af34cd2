/*
 * Drives the gesture and fingerprint unlock switches, keeping the view's switch states in step
 * with two stored preferences: the boolean "gesture_status" and the "finger_gesture" mode, which
 * holds "gesture" or "fingerprint". init reads those preferences to set up the switches.
 * setGestureStatus and setfinger respond to switch taps, either asking for confirmation through
 * showCloseDialog or acting at once. Gesture changes go through the model with the stored
 * "gesture_pod" password and settle the switches only in its callback. Fingerprint changes are
 * verified by FingerManger and settled in its callbacks, which share the isCLlick field.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.FingerManger;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ISetGesturePwdModel;
import com.lenovo.smb.smartoffice.model.impl.SetGesturePwdModelImpl;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.FingerprintUtil;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.ISetGesturePwdView;

public class SetGesturePwdPresenter extends BasePresenterImpl<ISetGesturePwdView> {
    private ISetGesturePwdModel gesturePwdModel;
    // 1 suppresses the authentication error toast after a support failure
    private int isCLlick=0;

    public SetGesturePwdPresenter(Context context) {
        super(context);
        gesturePwdModel = new SetGesturePwdModelImpl(getContext());
    }

    public void init() {
        // There are three outcomes. If the flag is off, both switches go off and the fingerprint
        // row is hidden. If the flag is on and the mode is "gesture", gesture goes on and
        // fingerprint off. If the flag is on with any other mode, both switches go on.
        if ((Boolean) SharedPreferencesUtils.getInstance(getContext()).get("gesture_status",false)){
            LogUtils.e("获取的开关" +  SharedPreferencesUtils.getInstance(getContext()).get("finger_gesture", ""));
            if (((String)SharedPreferencesUtils.getInstance(getContext()).get("finger_gesture", "")).equals("gesture")){
                // 验证的是手势
                getView().setGestureStatus((Boolean) SharedPreferencesUtils.getInstance(getContext()).get("gesture_status",false));
                getView().setFingerStatus(false);

            }else{
                //验证的是指纹
                getView().setGestureStatus((Boolean) SharedPreferencesUtils.getInstance(getContext()).get("gesture_status",false));
                // Within this branch the re-read flag is true, so the fingerprint switch is turned
                // on alongside the gesture switch.
                getView().setFingerStatus((Boolean) SharedPreferencesUtils.getInstance(getContext()).get("gesture_status",false));

            }

        }else{
            getView().setGestureStatus((Boolean) SharedPreferencesUtils.getInstance(getContext()).get("gesture_status",false));
            getView().setFingerStatus((Boolean) SharedPreferencesUtils.getInstance(getContext()).get("gesture_status",false));
            getView().setFingerVisible(false);

        }
        // This runs after either branch, so the change-gesture entry follows whatever gesture
        // state the view now reports.
        getView().setChangeGestureVisible(getView().isGestureStatus());
        LogUtils.e("转换的对象======="+(Boolean)SharedPreferencesUtils.getInstance(getContext()).get("gesture_status",false));
    }

    //设置手势密码
    public void setGestureStatus() {
        // A false view state here leads to a confirmation before closing; a true state is applied
        // straight away through setGesture.
        if (!getView().isGestureStatus()) {
            showCloseDialog("gesture");
        } else {
            setGesture();
        }
    }

    //设置手势开关
    public void setGesture() {
        // The switch is flipped first, and the model is then given the negation of the flipped
        // value, which is the value before this call; on failure the flipped state is left as it
        // is.
        getView().setGestureStatus(!getView().isGestureStatus());
        String password= (String) SharedPreferencesUtils.getInstance(getContext()).get("gesture_pod","");
        gesturePwdModel.setGesture("gesture",!getView().isGestureStatus(),password, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {

                // This flips the switch back. Example: starting from true, the first flip gives
                // false, the model is sent true, and this flip returns it to true; the
                // change-gesture entry and fingerprint row then show and the fingerprint switch
                // goes off.
                getView().setGestureStatus(!getView().isGestureStatus());
                getView().setChangeGestureVisible(getView().isGestureStatus());
                getView().setFingerVisible(getView().isGestureStatus());
                getView().setFingerStatus(!getView().isGestureStatus());
                // Every successful gesture change records "gesture" as the active mode, which init
                // reads back.
                SharedPreferencesUtils.getInstance(getContext()).put("finger_gesture", "gesture");
                LogUtils.e( "改状态222" + !getView().isGestureStatus());
                // The change-gesture screen opens only when gesture lock ends up on and the view
                // allows it; the flag passed says whether a password is already stored.
                if (getView().isGestureStatus() && getView().startActivity()) {
                    //去修改手势密码
                    JumpActivityUtils.getInstance(getContext()).jumpChangeGesturePwdActivity(!TextUtils.isEmpty((String) SharedPreferencesUtils.getInstance(getContext()).get("gesture_pod","")));
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);


            }
        });
    }

    //设置指纹解锁
    public void setfinger() {
        // An on switch starts fingerprint verification, and the callbacks below settle the switch;
        // an off switch asks for confirmation before closing.
        if (getView().isFingerStatus()) {
            FingerManger.getFingerManger().showFnger(getContext(), true, new FingerprintUtil.OnCallBackListenr() {
                @Override
                public void onSupportFailed() {
                    LogUtils.e( "onSupportFailed");
                    // Setting 1 stops the following onAuthenticationError from showing its toast;
                    // every other callback except that one resets the flag to 0.
                    isCLlick=1;
                    getView().setFingerStatus(!getView().isFingerStatus());

                }

                @Override
                public void onInsecurity() {
                    isCLlick=0;
                    LogUtils.e( "onInsecurity");
                    getView().setFingerStatus(!getView().isFingerStatus());
                }

                @Override
                public void onEnrollFailed() {
                    isCLlick=0;
                }

                @Override
                public void onAuthenticationStart() {
                    isCLlick=0;
                }

                @Override
                public void onAuthenticationError(int errMsgId, CharSequence errString) {
                    LogUtils.e( "onAuthenticationError");
                    // Example: onSupportFailed sets the flag to 1 and flips the switch, so a
                    // following error turns the switch off without a toast. This callback does not
                    // reset the flag, so later errors also stay silent until another callback
                    // clears it.
                    if (isCLlick!=1){
                        ToastUtils.showText(getContext(), getContext().getResources().getString(R.string.text_verification_failtwo));
                    }
                    getView().setFingerStatus(false);

                }

                @Override
                public void onAuthenticationFailed() {
                    isCLlick=0;
                    LogUtils.e( "onAuthenticationFailed");
                    ToastUtils.showText(getContext(), getContext().getResources().getString(R.string.text_verification_fail));
                    getView().setFingerStatus(false);
                }

                @Override
                public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                    isCLlick=0;
                    LogUtils.e( "onAuthenticationHelp");
                    getView().setFingerStatus(false);

                }

                @Override
                public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                    isCLlick=0;
                    ToastUtils.showText(getContext(), getContext().getResources().getString(R.string.text_verification_success));
                    getView().setFingerStatus(true);
                    // Only a successful scan switches the stored mode to "fingerprint"; the
                    // failure, help and error callbacks just turn the switch off.
                    SharedPreferencesUtils.getInstance(getContext()).put("finger_gesture", "fingerprint");
                }
            });

        } else {
            showCloseDialog("finger");
        }
    }

    //手势开关提示框
    public void showCloseDialog(final String type) {
        String text="";
        // Any type other than "gesture" is treated as fingerprint, both for the prompt text and
        // for the button actions.
        if (type.equals("gesture")){
            //手势
            text="确定要关闭手势解锁？";
        }else{
            //指纹
            text="确定要关闭指纹解锁？";
        }
        DialogUtils.showDialogNOtitle(getContext(), text, new DialogUtils.DialogInterface2() {
            @Override
            public void onPositive() {
                if (type.equals("gesture")) {
                    //手势关闭
                    setGesture();
                } else {
                    //指纹关闭
                    getView().setFingerStatus(false);
                    // Closing fingerprint keeps gesture lock marked on and sets the mode back to
                    // "gesture", so init later shows gesture on and fingerprint off.
                    SharedPreferencesUtils.getInstance(getContext()).put("gesture_status", true);
                    SharedPreferencesUtils.getInstance(getContext()).put("finger_gesture", "gesture");
                }
            }

            @Override
            public void onNegtive() {
                // Cancelling turns the tapped switch back on, since the dialog is only reached
                // when that switch reads off.
                if (type.equals("gesture")) {
                    getView().setGestureStatus(true);
                } else {
                    getView().setFingerStatus( true);
                }
            }
        });
    }


}
