/*
 * Produces a typed holder for the activity_edit_meeting_address layout: a LinearLayout root with
 * an EditText and a top bar. Both inflate overloads end in bind. bind finds et_content and then
 * topbar, and it returns the holder only when both are present; otherwise it throws a
 * NullPointerException naming the failed resource.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityEditMeetingAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final TopBarView topbar;

    /**
     * Private, so every instance comes from bind with both child views already found.
     */
    private ActivityEditMeetingAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
            @NonNull TopBarView topbar) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.topbar = topbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditMeetingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; a given parent supplies layout parameters only. attachToParent
     * true then adds the view and requires parent to be non-null.
     */
    @NonNull
    public static ActivityEditMeetingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_meeting_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditMeetingAddressBinding bind(@NonNull View rootView) {
        // Each ID is stored before its lookup so the first missing view can be reported.
        int id;
        // A break jumps past the return, and id keeps the ID whose lookup came back null.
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

            return new ActivityEditMeetingAddressBinding((LinearLayout) rootView, etContent, topbar);
        }
        // Example: if et_content exists but topbar does not, id holds the topbar ID here, so the
        // message names topbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
