/*
 * Wraps the activity_edit_meeting_name layout: a LinearLayout root, an EditText and a top bar.
 * Either inflate overload yields a tree that goes to bind. bind resolves et_content before topbar
 * and either returns the holder or throws with the full resource name of the first ID that is
 * absent.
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

public final class ActivityEditMeetingNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final TopBarView topbar;

    /**
     * Private; instances exist only after bind has found both views.
     */
    private ActivityEditMeetingNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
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
    public static ActivityEditMeetingNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent shapes layout parameters during inflation but is attached to only when
     * attachToParent is true. That case needs a non-null parent for addView.
     */
    @NonNull
    public static ActivityEditMeetingNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_meeting_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditMeetingNameBinding bind(@NonNull View rootView) {
        // Each ID is stored before its lookup so the first missing view can be reported.
        int id;
        // A break here leaves the return unreached and id set to the lookup that failed.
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

            return new ActivityEditMeetingNameBinding((LinearLayout) rootView, etContent, topbar);
        }
        // Example: a missing et_content breaks at the first check, so the topbar lookup never runs
        // and et_content is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
