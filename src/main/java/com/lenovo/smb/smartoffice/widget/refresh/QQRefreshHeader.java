/*
 * Draws a refresh header as a single icon. While the user pulls, the layout's position callbacks
 * turn it up to half a turn, refreshing() spins it endlessly from wherever it stands, and reset()
 * stands it upright again. Each state callback first cancels any running spin, so at most one
 * animator exists, and it is also cancelled when the view leaves the window.
 */
package com.lenovo.smb.smartoffice.widget.refresh;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lenovo.smb.smartoffice.R;

/**
 * The pull-down header of RefreshLayout (layout layout_header_qq_loading): its icon turns with the
 * pull and spins while the list refreshes.
 */
public class QQRefreshHeader extends FrameLayout implements RefreshHeader {

    private ImageView loadingIcon;
    private ObjectAnimator spin;

    public QQRefreshHeader(Context context) {
        this(context, null);
    }

    public QQRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_header_qq_loading, this, true);
        loadingIcon = findViewById(R.id.loadingIcon);
        loadingIcon.setImageResource(R.drawable.refresh_arrow_icon);
        // The cast needs the inflated icon to sit inside a RelativeLayout; any other parent would
        // throw ClassCastException here.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) loadingIcon.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        loadingIcon.setLayoutParams(params);
    }

    @Override
    public void reset() {
        stopSpin();
        loadingIcon.setRotation(0f);
    }

    @Override
    public void pull() {
        stopSpin();
    }

    @Override
    public void refreshing() {
        stopSpin();
        // The spin starts from the current angle, so after a full pull (180°) it runs from 180° to
        // 540° with no jump, at 800 ms per turn, repeated forever at constant speed.
        spin = ObjectAnimator.ofFloat(loadingIcon, "rotation", loadingIcon.getRotation(), loadingIcon.getRotation() + 360f);
        spin.setDuration(800);
        spin.setRepeatCount(ValueAnimator.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        spin.start();
    }

    @Override
    public void complete() {
        stopSpin();
    }

    @Override
    public void onPositionChange(float offsetX, float y, float ratio, boolean touch, State state) {
        // Only PULL and RESET turn the icon by hand; in LOADING and COMPLETE the spin or the last
        // angle is left alone. A ratio of 0.5 gives 90°, and any ratio of 1 or more stays at 180°.
        if (state == State.PULL || state == State.RESET) {
            // Half a turn by the time the pull is far enough to refresh.
            loadingIcon.setRotation(180f * Math.min(1f, ratio));
        }
    }

    private void stopSpin() {
        if (spin != null) {
            spin.cancel();
            // Dropping the reference after cancelling lets the null check tell whether a spin is
            // running.
            spin = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSpin();
        super.onDetachedFromWindow();
    }
}
