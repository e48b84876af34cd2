/*
 * Wraps the activity_dialog_translucent layout, whose ConstraintLayout root has no child views
 * held as fields. inflate builds the tree, attaches it to a parent only on request and passes it
 * to bind. bind checks only the root and then casts it.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ActivityDialogTranslucentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityDialogTranslucentBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDialogTranslucentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialogTranslucentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView rather than by the inflater, so when attachToParent is
        // true the parent must be non-null.
        View root = inflater.inflate(R.layout.activity_dialog_translucent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDialogTranslucentBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, a null root is reported directly by name instead of
        // through a missing-ID message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityDialogTranslucentBinding((ConstraintLayout) rootView);
    }
}
