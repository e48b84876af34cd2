/*
 * Declares a gesture-lock screen that takes an int prompt and a shake Animation, reports two mode
 * flags, and closes.
 */
package com.lenovo.smb.smartoffice.view;

import android.view.animation.Animation;

public interface OnGesturePwdView extends IBaseView {

    void setTvPrompt(int tvPrompt);

    void finishActivity();

    void startAnimation(Animation shake);

    boolean isChangePwd();

    boolean getIsFinger();
}
