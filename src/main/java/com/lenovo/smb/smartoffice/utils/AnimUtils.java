package com.lenovo.smb.smartoffice.utils;

import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

/**
 * The bounce of a bottom tab icon when it is tapped.
 */
public class AnimUtils {

    public static void getHomeAnim(ImageView imageView) {
        if (imageView == null) return;
        ScaleAnimation animation = new ScaleAnimation(0.8f, 1f, 0.8f, 1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        imageView.startAnimation(animation);
    }
}
