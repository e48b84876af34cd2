/*
 * Draws the header of a pull-to-refresh list and updates it as the list moves between refresh
 * states. The constructors read styled attributes, falling back to defaults, and then inflate a
 * layout with a title, an icon and a progress bar. A caller passes each new state to
 * resetRefreshStyle, which sets the title text and toggles the progress bar. In arrow mode it also
 * flips the arrow through resetWard and startAnimate; when a custom animation resource is set, it
 * runs that drawable instead. The fields preWard and animateCount track the arrow's angle across
 * calls, and showProgress resets them for the next pull.
 */
package com.lenovo.smb.smartoffice.widget.loadrefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lenovo.smb.smartoffice.R;

public class RefreshView extends LinearLayout {

    private final String  TAG = "RefreshView";
    private TextView      refresh_view_layout_title;
    private String        normal_refresh_title;
    private String        drag_refresh_title;
    private String        release_refresh_title;
    private String        being_refresh_title;
    private float         refresh_title_size;
    private int           refresh_title_color;
    private boolean       refresh_title_visible;
    private boolean       refresh_arrow_icon_visible;
    private boolean       refresh_progress_visible;
    private float         refresh_icon_left_margin;
    private ProgressBar   refresh_view_layout_pb;
    private ImageView     refresh_view_layout_icon;
    /**
     * Resource id of a custom icon drawable, or -1 when the attribute is absent; it decides
     * between custom-animation mode and rotating-arrow mode throughout this class.
     */
    private int           refresh_animation;
    /**
     * Direction the arrow last turned to; it starts as DOWN_WARD to match the unrotated arrow, so
     * a first DOWN_WARD request does not animate.
     */
    private RefreshLayout.WardEnum preWard = RefreshLayout.WardEnum.DOWN_WARD;
    /**
     * Counts half-turns of the arrow; startAnimate reads it modulo 2 to choose the start angle.
     */
    int                   animateCount = 0;
    /**
     * Set only when REFRESHING starts the custom drawable, so that NORMAL can stop it later; it
     * stays null until then.
     */
    private AnimationDrawable animationDrawable;

    public RefreshView(Context context) {
        this(context, null);
    }

    public RefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshView(Context context, AttributeSet attrs, int styleID) {
        super(context, attrs, styleID);

        // initDefault must run first, because initView reads every field it fills.
        initDefault(context, attrs);
        initView(context);
    }

    private void initDefault(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RefreshView);
        normal_refresh_title = typedArray.getString(R.styleable.RefreshView_normal_refresh_title);
        drag_refresh_title = typedArray.getString(R.styleable.RefreshView_drag_refresh_title);
        release_refresh_title = typedArray.getString(R.styleable.RefreshView_release_refresh_title);
        being_refresh_title = typedArray.getString(R.styleable.RefreshView_being_refresh_title);
        // The 16sp default is converted to pixels because getDimension returns pixels and initView
        // applies the size in COMPLEX_UNIT_PX.
        refresh_title_size = typedArray.getDimension(R.styleable.RefreshView_refresh_title_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, context.getResources().getDisplayMetrics()));
        refresh_title_color = typedArray.getColor(R.styleable.RefreshView_refresh_title_color, Color.parseColor("#333333"));
        refresh_title_visible = typedArray.getBoolean(R.styleable.RefreshView_refresh_title_visible, true);
        refresh_arrow_icon_visible = typedArray.getBoolean(R.styleable.RefreshView_refresh_arrow_icon_visible, true);
        refresh_progress_visible = typedArray.getBoolean(R.styleable.RefreshView_refresh_progress_visible, true);
        // This default of 100 is used as raw pixels, not converted from dp.
        refresh_icon_left_margin = typedArray.getDimension(R.styleable.RefreshView_refresh_icon_left_margin, 100f);
        refresh_animation = typedArray.getResourceId(R.styleable.RefreshView_refresh_animation, -1);
        typedArray.recycle();

        // getString returns null for an unset attribute, so each title falls back to a built-in
        // default and the TextView never gets null.
        if (normal_refresh_title == null) {
            normal_refresh_title = "下拉";
        }

        if (drag_refresh_title == null) {
            drag_refresh_title = "下拉";
        }

        if (release_refresh_title == null) {
            release_refresh_title = "释放刷新";
        }

        if (being_refresh_title == null) {
            being_refresh_title = "正在刷新...";
        }
    }


    private void initView(Context context) {
        inflate(context, R.layout.refresh_view_layout, this);
        refresh_view_layout_title = (TextView) findViewById(R.id.refresh_view_layout_title);
        refresh_view_layout_icon = (ImageView) findViewById(R.id.refresh_view_layout_icon);
        refresh_view_layout_pb = (ProgressBar) findViewById(R.id.refresh_view_layout_pb);
        refresh_view_layout_title.setText(normal_refresh_title);
        refresh_view_layout_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, refresh_title_size);
        refresh_view_layout_title.setTextColor(refresh_title_color);
        refresh_view_layout_title.setVisibility(refresh_title_visible ? VISIBLE : GONE);
        refresh_view_layout_icon.setVisibility(refresh_arrow_icon_visible ? VISIBLE : GONE);
        // The cast requires the icon's parent in refresh_view_layout to be a ConstraintLayout; the
        // margin is rounded to whole pixels, so 100.6 becomes 101.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) refresh_view_layout_icon.getLayoutParams();
        params.leftMargin = Math.round(refresh_icon_left_margin);
        refresh_view_layout_icon.setLayoutParams(params);

        // -1 means no custom animation was given, so the default arrow drawable is shown and later
        // turned by RotateAnimation.
        if (refresh_animation != -1){
            refresh_view_layout_icon.setImageResource(refresh_animation);
        } else {
            refresh_view_layout_icon.setImageResource(R.drawable.refresh_arrow_icon);
        }
    }

    public void setBackgrounds(@ColorInt int colorId){
        setBackgroundColor(colorId);
    }

    public void changeTextSize(float textSize) {
        // Unlike the attribute size set in initView, this value is read as sp.
        refresh_view_layout_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void resetTitle(String title){
        // A null or empty title clears the text, and a title equal to the current text is not set
        // again, which avoids needless text updates during a drag.
        if (TextUtils.isEmpty(title)) {
            refresh_view_layout_title.setText("");
        } else if (!TextUtils.equals(title, refresh_view_layout_title.getText())) {
            refresh_view_layout_title.setText(title);
        }
    }

    public void resetWard(RefreshLayout.WardEnum arrowWard) {
        // The arrow turns only when the requested direction differs from preWard, so repeated
        // calls with the same direction during a drag do not restart the rotation.
        switch (arrowWard){
            case UP_WARD:
                if (preWard != RefreshLayout.WardEnum.UP_WARD){
                    preWard = RefreshLayout.WardEnum.UP_WARD;
                    startAnimate();
                }
                break;

            case DOWN_WARD:
                if (preWard != RefreshLayout.WardEnum.DOWN_WARD) {
                    preWard = RefreshLayout.WardEnum.DOWN_WARD;
                    startAnimate();
                }
                break;
        }
    }

    public void showProgress() {
        // Resets the arrow bookkeeping to the unrotated state, matching the hideArrow call in
        // REFRESHING, so the next pull starts pointing down and turns 0° to 180° on release.
        preWard = RefreshLayout.WardEnum.DOWN_WARD;
        animateCount = 0;
        refresh_view_layout_pb.setVisibility(VISIBLE);
    }

    public void hideProgress() {
        refresh_view_layout_pb.setVisibility(GONE);
    }

    public void hideArrow() {
        if (refresh_view_layout_icon.getVisibility() == VISIBLE) {
            // clearAnimation drops the rotation held by setFillAfter, so a later showArrow shows
            // the arrow unrotated.
            refresh_view_layout_icon.clearAnimation();
            refresh_view_layout_icon.setVisibility(GONE);
        }
    }

    public void showArrow() {
        if (refresh_view_layout_icon.getVisibility() != VISIBLE){
            refresh_view_layout_icon.setVisibility(VISIBLE);
        }
    }

    private void startAnimate(){
        // For example, count 0 turns 0° to 180° and becomes 1, then 1 turns 180° to 360° and
        // becomes 2, and the next call reduces 2 to 0, so each turn continues from where the last
        // one ended.
        animateCount = animateCount%2;
        RotateAnimation rotate = new RotateAnimation(180f*animateCount,
                                                     180f*(animateCount+1),
                                                     Animation.RELATIVE_TO_SELF, 0.5f,
                                                     Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        rotate.setDuration(200);//设置动画持续周期
        rotate.setRepeatCount(0);//重复次数
        // Keeping the end angle leaves the arrow flipped until the next turn or clearAnimation.
        rotate.setFillAfter(true);//结束后的状态是否保持
        refresh_view_layout_icon.startAnimation(rotate);
        animateCount++;
    }

    public void resetRefreshStyle(RefreshLayout.StateEnum stateEnum) {
        RefreshLayout.StateEnum refreshStyle = stateEnum;
        switch (refreshStyle){
            // NORMAL has no break and falls through into DRAG_REFRESH, where the ternary keeps the
            // normal title and, in arrow mode, the arrow is set to point down and shown again.
            case NORMAL:
                if (refresh_title_visible) {
                    resetTitle(normal_refresh_title);
                }

                if (refresh_arrow_icon_visible) {
                    // In custom-drawable mode the animation is stopped only if REFRESHING started
                    // it earlier.
                    if (refresh_animation != -1){
                        if (animationDrawable != null && animationDrawable.isRunning()) {
                            animationDrawable.stop();
                        }
                    } else {
                        resetWard(RefreshLayout.WardEnum.DOWN_WARD);
                    }
                }

                if (refresh_progress_visible) {
                    hideProgress();
                }

            case DRAG_REFRESH:
                if (refresh_title_visible) {
                    resetTitle(refreshStyle == RefreshLayout.StateEnum.DRAG_REFRESH ? drag_refresh_title : normal_refresh_title);
                }

                if (refresh_arrow_icon_visible && refresh_animation == -1){
                    resetWard(RefreshLayout.WardEnum.DOWN_WARD);
                    showArrow();
                }
                break;

            case RELEASE_REFRESH:
                if (refresh_title_visible) {
                    resetTitle(release_refresh_title);
                }

                if (refresh_arrow_icon_visible && refresh_animation == -1){
                    resetWard(RefreshLayout.WardEnum.UP_WARD);
                }
                break;

            case REFRESHING:
                if (refresh_title_visible) {
                    resetTitle(being_refresh_title);
                }

                if (refresh_arrow_icon_visible) {
                    if (refresh_animation != -1){
                        // The cast assumes the custom resource is an AnimationDrawable; it is kept
                        // in a field so that NORMAL can stop it.
                        animationDrawable = (AnimationDrawable) refresh_view_layout_icon.getDrawable();
                        animationDrawable.start();
                    }else {
                        hideArrow();
                    }
                }

                // showProgress also resets preWard and animateCount, which readies the arrow for
                // the next pull.
                if (refresh_progress_visible) {
                    showProgress();
                }
                break;
        }
    }


}
