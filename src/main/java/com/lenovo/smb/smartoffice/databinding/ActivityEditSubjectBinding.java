/*
 * Builds a typed holder for the activity_edit_subject layout, a LinearLayout root with an EditText
 * and a top bar. inflate creates the tree and hands it to bind. bind checks et_content first and
 * topbar second, then constructs the holder or throws a NullPointerException naming the first
 * missing ID.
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

public final class ActivityEditSubjectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final TopBarView topbar;

    /**
     * Only bind calls this, after confirming both views exist.
     */
    private ActivityEditSubjectBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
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
    public static ActivityEditSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false, so a given parent only provides layout parameters. The
     * separate addView requires a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ActivityEditSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_subject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditSubjectBinding bind(@NonNull View rootView) {
        // Each ID is stored before its lookup so the first missing view can be reported.
        int id;
        // Breaking out skips the constructor call, with id naming the failed lookup.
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

            return new ActivityEditSubjectBinding((LinearLayout) rootView, etContent, topbar);
        }
        // Example: when only topbar is missing, et_content passes and id holds the topbar ID,
        // which is what the message reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
