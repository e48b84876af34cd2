/*
 * Binds the activity_dynamic_msg layout: a LinearLayout root holding a top bar, a TabLayout and a
 * ViewPager, each exposed as a public final field. inflate creates the view tree and delegates to
 * bind. bind resolves the three children in a fixed order and throws a NullPointerException naming
 * the first absent ID. The holder only stores the tab and pager references and does not link them
 * to each other.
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

public final class ActivityDynamicMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TopBarView activityDynamicMsgTb;

    @NonNull
    public final TabLayout activityDynamicMsgTl;

    @NonNull
    public final ViewPager activityDynamicMsgVp;

    /**
     * Reachable only through bind, which passes only non-null views.
     */
    private ActivityDynamicMsgBinding(@NonNull LinearLayout rootView, @NonNull TopBarView activityDynamicMsgTb,
            @NonNull TabLayout activityDynamicMsgTl, @NonNull ViewPager activityDynamicMsgVp) {
        this.rootView = rootView;
        this.activityDynamicMsgTb = activityDynamicMsgTb;
        this.activityDynamicMsgTl = activityDynamicMsgTl;
        this.activityDynamicMsgVp = activityDynamicMsgVp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDynamicMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets false so that a given parent only provides layout parameters. The later
     * addView call needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static ActivityDynamicMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dynamic_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDynamicMsgBinding bind(@NonNull View rootView) {
        // Each ID is stored before its lookup so the first missing view can be reported.
        int id;
        // Breaking out of this block skips the return and falls through to the error path, with id
        // still holding the lookup that failed.
        missingId: {
            id = R.id.activity_dynamic_msg_tb;
            TopBarView activityDynamicMsgTb = rootView.findViewById(id);
            if (activityDynamicMsgTb == null) {
                break missingId;
            }

            id = R.id.activity_dynamic_msg_tl;
            TabLayout activityDynamicMsgTl = rootView.findViewById(id);
            if (activityDynamicMsgTl == null) {
                break missingId;
            }

            id = R.id.activity_dynamic_msg_vp;
            ViewPager activityDynamicMsgVp = rootView.findViewById(id);
            if (activityDynamicMsgVp == null) {
                break missingId;
            }

            return new ActivityDynamicMsgBinding((LinearLayout) rootView, activityDynamicMsgTb, activityDynamicMsgTl,
                    activityDynamicMsgVp);
        }
        // Example: a layout that lacks only activity_dynamic_msg_vp passes the first two checks
        // and breaks at the third, so the exception names that pager ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
