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

/**
 * A view binding for {@code layout/layout_schedule_time_picker.xml}.
 *
 * This class has references to all of the views in the layout that have IDs in them.
 */
public final class LayoutScheduleTimePickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageDetermine;

    @NonNull
    public final TabLayout tlTabs;

    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final ViewPager vpContent;

    private LayoutScheduleTimePickerBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageDetermine, @NonNull TabLayout tlTabs,
            @NonNull TextView tvCurrentTime, @NonNull ViewPager vpContent) {
        this.rootView = rootView;
        this.imageDetermine = imageDetermine;
        this.tlTabs = tlTabs;
        this.tvCurrentTime = tvCurrentTime;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind the root layout from {@code R.layout.layout_schedule_time_picker}.
     *
     * The layout would be inflated from {@code inflater} using no parent view
     * ({@code null}).
     */
    @NonNull
    public static LayoutScheduleTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind the root layout from {@code R.layout.layout_schedule_time_picker}.
     *
     * With {@code attachToParent} set to {@code true}, the layout would be inflated and attached
     * to {@code parent}. Otherwise, {@code parent} is only used as the source of
     * {@link android.view.ViewGroup.LayoutParams LayoutParams} when inflating.
     */
    @NonNull
    public static LayoutScheduleTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the layout root. Attaching during inflate would return
        // parent. parent is only dereferenced when attachToParent is true, and it must be non-null
        // then.
        View root = inflater.inflate(R.layout.layout_schedule_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a view to a new instance of this layout.
     */
    @NonNull
    public static LayoutScheduleTimePickerBinding bind(@NonNull View rootView) {
        int id;
        // Four views are looked up in a fixed order: image_determine, tl_tabs, tv_current_time,
        // then vp_content. The first one missing ends binding, and only that ID is reported.
        missingId: {
            id = R.id.image_determine;
            ImageView imageDetermine = rootView.findViewById(id);
            if (imageDetermine == null) {
                break missingId;
            }

            // findViewById searches the whole subtree under rootView, so nested views such as this
            // one are found at any depth.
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

            // id now holds vp_content. A break here reports it even though the three earlier views
            // were found.
            id = R.id.vp_content;
            ViewPager vpContent = rootView.findViewById(id);
            if (vpContent == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all four
            // views were found.
            return new LayoutScheduleTimePickerBinding((LinearLayout) rootView, imageDetermine,
                    tlTabs, tvCurrentTime, vpContent);
        }
        // id holds whichever lookup failed last, and getResourceName turns it into a readable
        // "package:type/entry" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
