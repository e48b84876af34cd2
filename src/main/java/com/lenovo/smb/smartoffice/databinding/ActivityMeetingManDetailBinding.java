/*
 * Wraps one inflated activity_meeting_man_detail layout and exposes its tab strip, top bar and
 * view pager as typed fields. Callers use one of the static inflate methods or bind, since the
 * constructor is private. Both inflate paths end in bind, which looks up each child under the root
 * and either returns a fully populated instance or throws. Every field is final and set once, so a
 * binding stays tied to the view tree it was built from.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityMeetingManDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TopBarView topbar;

    @NonNull
    public final ViewPager viewpager;

    private ActivityMeetingManDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout tabLayout, @NonNull TopBarView topbar, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.topbar = topbar;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMeetingManDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout_* attributes get no parent LayoutParams,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeetingManDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build LayoutParams for the root.
        // Attaching is left to the next step so that bind always receives the layout's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.activity_meeting_man_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMeetingManDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id left in "id" for the error message.
        int id;
        missingId: {
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.topbar;
            TopBarView topbar = (TopBarView) rootView.findViewById(id);
            if (topbar == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = (ViewPager) rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            return new ActivityMeetingManDetailBinding((LinearLayout) rootView, tabLayout, topbar,
                    viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
