/*
 * Binds the activity_enter_send_msg layout: a LinearLayout root holding another LinearLayout, a
 * ToggleButton and a top bar. inflate creates the tree and passes it to bind. bind resolves
 * ll_finger, tb_switch_enter and topbar in that order and returns the holder only when all three
 * are found. Otherwise it throws with the resource name of the first missing ID.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityEnterSendMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llFinger;

    @NonNull
    public final ToggleButton tbSwitchEnter;

    @NonNull
    public final TopBarView topbar;

    /**
     * Private, so the three child fields are set only by bind with views it has already checked.
     */
    private ActivityEnterSendMsgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFinger,
            @NonNull ToggleButton tbSwitchEnter, @NonNull TopBarView topbar) {
        this.rootView = rootView;
        this.llFinger = llFinger;
        this.tbSwitchEnter = tbSwitchEnter;
        this.topbar = topbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEnterSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is used only for layout parameters while inflating. The view is then added
     * by addView when attachToParent is true, which requires parent to be non-null.
     */
    @NonNull
    public static ActivityEnterSendMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_enter_send_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEnterSendMsgBinding bind(@NonNull View rootView) {
        // Each ID is stored before its lookup so the first missing view can be reported.
        int id;
        // On any break, control skips the return and id still holds the ID whose lookup was null.
        missingId: {
            id = R.id.ll_finger;
            LinearLayout llFinger = rootView.findViewById(id);
            if (llFinger == null) {
                break missingId;
            }

            id = R.id.tb_switch_enter;
            ToggleButton tbSwitchEnter = rootView.findViewById(id);
            if (tbSwitchEnter == null) {
                break missingId;
            }

            id = R.id.topbar;
            TopBarView topbar = rootView.findViewById(id);
            if (topbar == null) {
                break missingId;
            }

            // Both the root and llFinger are LinearLayouts; the cast applies only to the root, and
            // llFinger is found by its own ID.
            return new ActivityEnterSendMsgBinding((LinearLayout) rootView, llFinger, tbSwitchEnter, topbar);
        }
        // Example: if tb_switch_enter and topbar are both absent, ll_finger passes, the toggle
        // check breaks first, and only tb_switch_enter is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
