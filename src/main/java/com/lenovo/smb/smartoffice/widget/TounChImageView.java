package com.lenovo.smb.smartoffice.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lenovo.smb.smartoffice.widget.photoview.PhotoView;

/**
 * A picture that can be zoomed and moved by touch from the start, as the avatar viewer shows it.
 */
public class TounChImageView extends PhotoView {

    public TounChImageView(Context context) {
        this(context, null);
    }

    public TounChImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        enable();
    }
}
