/*
 * TextView subclass whose constructors all chain to the three-argument one and keep the context;
 * it adds an integer list field and no behavior of its own.
 */
package com.lenovo.smb.smartoffice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MyTextView extends TextView {
    List<Integer> integerList = new ArrayList<>();
    Context context;

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public MyTextView(Context context) {
        this(context, null);
        this.context = context;
    }

    /**
     * Passes 0 as defStyleAttr, so no default style attribute applies beyond attrs.
     */
    public MyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }


}
