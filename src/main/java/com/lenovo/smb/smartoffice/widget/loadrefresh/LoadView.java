package com.lenovo.smb.smartoffice.widget.loadrefresh;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;

/**
 * Load-more footer of RefreshLayout (layout load_view_layout): a title, an arrow that turns to
 * show which way to pull, and a progress bar while more is loading. RefreshLayout drives it as the
 * footer is pulled up and released.
 */
public class LoadView extends LinearLayout {

    private TextView titleView;
    private ImageView arrowView;
    private ProgressBar progressBar;

    public LoadView(Context context) {
        this(context, null);
    }

    public LoadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.load_view_layout, this);
        titleView = findViewById(R.id.load_view_layout_title);
        arrowView = findViewById(R.id.load_view_layout_icon);
        progressBar = findViewById(R.id.load_view_layout_pb);
        arrowView.setImageResource(R.drawable.refresh_arrow_icon);
        progressBar.setVisibility(GONE);
    }

    /**
     * Shows the title; the text is only replaced when it differs, and null or empty clears it.
     */
    public void resetTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            titleView.setText("");
        } else if (!TextUtils.equals(title, titleView.getText())) {
            titleView.setText(title);
        }
    }

    /**
     * Turns the arrow: DOWN_WARD is the resting direction, UP_WARD the flipped one.
     */
    public void resetWard(RefreshLayout.WardEnum ward) {
        float rotation = ward == RefreshLayout.WardEnum.UP_WARD ? 180f : 0f;
        if (arrowView.getRotation() != rotation) {
            arrowView.animate().rotation(rotation).setDuration(200).start();
        }
    }

    public void showProgress() {
        progressBar.setVisibility(VISIBLE);
    }

    public void hideProgress() {
        progressBar.setVisibility(GONE);
    }

    public void showArrow() {
        arrowView.setVisibility(VISIBLE);
    }

    /**
     * Hides the arrow and puts it back to its resting direction for the next pull.
     */
    public void hideArrow() {
        arrowView.animate().cancel();
        arrowView.setRotation(0f);
        arrowView.setVisibility(GONE);
    }
}
