/*
 * Declares the gesture password change contract: two boolean queries, a prompt set by resource id,
 * and starting an Animation.
 */
package com.lenovo.smb.smartoffice.view;

import android.view.animation.Animation;

public interface IChangeGesturePwdView extends IBaseView {
    // 修改手势密码

    boolean isIntentChangePwd();

    void setTvPrompt(int resId);

    boolean isChange();

    void startAnimation(Animation animation);
}
