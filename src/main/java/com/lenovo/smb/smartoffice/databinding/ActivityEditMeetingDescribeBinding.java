/*
 * Binds the activity_edit_meeting_describe layout, whose root is a MyRelativeLayout holding an
 * EditText and a top bar. inflate builds the view tree and delegates to bind. bind resolves
 * et_content and then topbar, and throws naming the first one it cannot find. The root type
 * differs from that of the other edit screens, so getRoot returns MyRelativeLayout.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.MyRelativeLayout;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityEditMeetingDescribeBinding implements ViewBinding {
    @NonNull
    private final MyRelativeLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final TopBarView topbar;

    /**
     * Called only from bind, once both lookups have returned views.
     */
    private ActivityEditMeetingDescribeBinding(@NonNull MyRelativeLayout rootView, @NonNull EditText etContent,
            @NonNull TopBarView topbar) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.topbar = topbar;
    }

    @Override
    @NonNull
    public MyRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditMeetingDescribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is given false so that a parent only lends layout parameters. Attaching happens
     * via addView and needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static ActivityEditMeetingDescribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_meeting_describe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditMeetingDescribeBinding bind(@NonNull View rootView) {
        // Each ID is stored before its lookup so the first missing view can be reported.
        int id;
        // Leaving by break skips construction and keeps the failing ID in id.
        missingId: {
            id = R.id.et_content;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.topbar;
            TopBarView topbar = rootView.findViewById(id);
            if (topbar == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a MyRelativeLayout; any other type
            // throws ClassCastException.
            return new ActivityEditMeetingDescribeBinding((MyRelativeLayout) rootView, etContent, topbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
