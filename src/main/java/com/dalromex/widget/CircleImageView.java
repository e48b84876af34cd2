package com.dalromex.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round avatar of the group float box. It is the app's own circle-cut image view under the
 * call kit's name.
 */
public class CircleImageView extends com.lenovo.smb.smartoffice.widget.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
