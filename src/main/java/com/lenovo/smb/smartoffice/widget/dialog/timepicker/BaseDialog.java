/*
 * Base of the DialogFragment pickers. onCreateView inflates the subclass's layout and passes it to
 * convertView wrapped in a ViewHolder, onViewCreated then calls initData, and onStart applies the
 * window settings held in the fields. The chained setters fill those fields before show(manager),
 * and the fields are written to the saved state, so a dialog recreated by the system keeps its
 * size, position and animation.
 */
package com.lenovo.smb.smartoffice.widget.dialog.timepicker;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lenovo.smb.smartoffice.R;

/**
 * The base of the picker dialogs. A subclass names its layout (setUpLayoutId), picks its views out
 * of it (convertView) and then fills them (initData). The caller sets the look before show():
 * size in dp (a width of 0 fills the screen less the margin on each side, a height of 0 wraps the
 * content), margin in dp, whether it sits at the bottom, whether a touch outside closes it, and
 * the window animation.
 */
public abstract class BaseDialog extends DialogFragment {
    /**
     * How dark the screen behind the dialog gets, from 0 (no dimming) to 1 (fully dark).
     */
    private static final float DIM_AMOUNT = 0.5f;

    /**
     * dp kept free on each side, used only when width is 0.
     */
    private int margin;
    private int width;
    private int height;
    private boolean showBottom;
    private boolean outCancel = true;
    @StyleRes
    private int animStyle;

    @LayoutRes
    public abstract int setUpLayoutId();

    public abstract void convertView(ViewHolder holder, BaseDialog dialog);

    /**
     * Called once the views are picked out; the default does nothing.
     */
    public void initData() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives every picker the untitled style with the app's Dialog theme; it has to be set
        // here, before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
        // A recreated fragment is built through the no-argument constructor, so the values the
        // setters gave come back only from here.
        if (savedInstanceState != null) {
            margin = savedInstanceState.getInt("margin");
            width = savedInstanceState.getInt("width");
            height = savedInstanceState.getInt("height");
            showBottom = savedInstanceState.getBoolean("show_bottom");
            // Defaults to true, like the field, when the saved state has no entry for this key.
            outCancel = savedInstanceState.getBoolean("out_cancel", true);
            animStyle = savedInstanceState.getInt("anim_style");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("margin", margin);
        outState.putInt("width", width);
        outState.putInt("height", height);
        outState.putBoolean("show_bottom", showBottom);
        outState.putBoolean("out_cancel", outCancel);
        outState.putInt("anim_style", animStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment puts the returned view into its dialog
        // itself.
        View view = inflater.inflate(setUpLayoutId(), container, false);
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        // Applied here rather than in the setters because the dialog and its window exist only
        // once the fragment has built them; onStart runs on every start, so the settings are
        // applied again after a recreation.
        getDialog().setCanceledOnTouchOutside(outCancel);
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = DIM_AMOUNT;
        params.gravity = showBottom ? Gravity.BOTTOM : Gravity.CENTER;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Example: a margin of 16 on a 1080px-wide screen at density 3 gives 1080 - 2 * 48 =
        // 984px, while a width of 120 gives 360px and the margin is ignored.
        params.width = width == 0 ? metrics.widthPixels - 2 * dp2px(margin) : dp2px(width);
        params.height = height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : dp2px(height);
        if (animStyle != 0) {
            window.setWindowAnimations(animStyle);
        }
        // Setting the attributes back is what makes the window apply the changed values.
        window.setAttributes(params);
    }

    private int dp2px(float dp) {
        // Rounds to the nearest pixel, so 0.5dp at density 3 becomes 2px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    public BaseDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseDialog setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public BaseDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public BaseDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    /**
     * 0 keeps the theme's window animation.
     */
    public BaseDialog setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public BaseDialog show(FragmentManager manager) {
        // The tag is the subclass's simple name, so every dialog of one class shares a tag in the
        // manager.
        super.show(manager, getClass().getSimpleName());
        return this;
    }
}
