package com.dalromex.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Root of the people-search screen; the app's own MyRelativeLayout under the call kit's name.
 */
public class MyRelativeLayout extends com.lenovo.smb.smartoffice.widget.MyRelativeLayout {

    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
