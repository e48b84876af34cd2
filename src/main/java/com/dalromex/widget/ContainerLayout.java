package com.dalromex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holder of one video view in the group video screen (a participant's tile, the enlarged view):
 * whatever is added fills it. A video view exists once per user, so adding it here takes it from
 * the holder that showed it until now (the tile it was enlarged from, the tile bound again), and
 * it replaces what this one held.
 */
public class ContainerLayout extends FrameLayout {

    public ContainerLayout(Context context) {
        super(context);
    }

    public ContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child) {
        if (child.getParent() == this && getChildCount() == 1) {
            return;
        }
        if (child.getParent() instanceof ViewGroup) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
        removeAllViews();
        super.addView(child);
    }
}
