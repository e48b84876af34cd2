package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.wheelpicker.WheelPicker;

/**
 * A view binding for {@code layout/layout_time_picker.xml}.
 *
 * This class has references to all of the views in the layout that have IDs in them.
 */
public final class LayoutTimePickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageDetermine;

    @NonNull
    public final LinearLayout llAllday;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final TabLayout tlTabs;

    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final ViewPager vpContent;

    @NonNull
    public final WheelPicker wvD;

    @NonNull
    public final WheelPicker wvM;

    @NonNull
    public final WheelPicker wvY;

    private LayoutTimePickerBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageDetermine, @NonNull LinearLayout llAllday,
            @NonNull LinearLayout llTime, @NonNull TabLayout tlTabs,
            @NonNull TextView tvCurrentTime, @NonNull ViewPager vpContent,
            @NonNull WheelPicker wvD, @NonNull WheelPicker wvM, @NonNull WheelPicker wvY) {
        this.rootView = rootView;
        this.imageDetermine = imageDetermine;
        this.llAllday = llAllday;
        this.llTime = llTime;
        this.tlTabs = tlTabs;
        this.tvCurrentTime = tvCurrentTime;
        this.vpContent = vpContent;
        this.wvD = wvD;
        this.wvM = wvM;
        this.wvY = wvY;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind the root layout from {@code R.layout.layout_time_picker}.
     *
     * The layout would be inflated from {@code inflater} using no parent view
     * ({@code null}).
     */
    @NonNull
    public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind the root layout from {@code R.layout.layout_time_picker}.
     *
     * With {@code attachToParent} set to {@code true}, the layout would be inflated and attached
     * to {@code parent}. Otherwise, {@code parent} is only used as the source of
     * {@link android.view.ViewGroup.LayoutParams LayoutParams} when inflating.
     */
    @NonNull
    public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so the returned view is the layout root, not parent, which
        // attaching during inflate would return. When attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.layout_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a view to a new instance of this layout.
     */
    @NonNull
    public static LayoutTimePickerBinding bind(@NonNull View rootView) {
        int id;
        // Nine views are required, and they are looked up in the order they are declared. The
        // first missing one ends binding, and the remaining lookups are skipped.
        missingId: {
            id = R.id.image_determine;
            ImageView imageDetermine = rootView.findViewById(id);
            if (imageDetermine == null) {
                break missingId;
            }

            // Each lookup sets id first, so a break anywhere leaves id naming the view that
            // failed.
            id = R.id.ll_allday;
            LinearLayout llAllday = rootView.findViewById(id);
            if (llAllday == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = rootView.findViewById(id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.tl_tabs;
            TabLayout tlTabs = rootView.findViewById(id);
            if (tlTabs == null) {
                break missingId;
            }

            id = R.id.tv_current_time;
            TextView tvCurrentTime = rootView.findViewById(id);
            if (tvCurrentTime == null) {
                break missingId;
            }

            id = R.id.vp_content;
            ViewPager vpContent = rootView.findViewById(id);
            if (vpContent == null) {
                break missingId;
            }

            // The three WheelPicker lookups run in the order wv_d, wv_m, wv_y. If wv_d and wv_m
            // are both missing, only wv_d appears in the message.
            id = R.id.wv_d;
            WheelPicker wvD = rootView.findViewById(id);
            if (wvD == null) {
                break missingId;
            }

            id = R.id.wv_m;
            WheelPicker wvM = rootView.findViewById(id);
            if (wvM == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the constructor means all nine views were found
            // under rootView.
            id = R.id.wv_y;
            WheelPicker wvY = rootView.findViewById(id);
            if (wvY == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, not the
            // missing-view error.
            return new LayoutTimePickerBinding((LinearLayout) rootView, imageDetermine, llAllday,
                    llTime, tlTabs, tvCurrentTime, vpContent, wvD, wvM, wvY);
        }
        // For example, a missing wv_m gives a message ending in its full "package:id/wv_m"
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
