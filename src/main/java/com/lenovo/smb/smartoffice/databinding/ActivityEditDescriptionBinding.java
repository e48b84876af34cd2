/*
 * Binds the activity_edit_description layout, a LinearLayout root holding a RichEditor and a top
 * bar. inflate produces the tree and passes it to bind. bind checks the editor first and then the
 * top bar, and it builds the holder only when both exist; otherwise it throws naming the failed
 * ID.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.view.RichEditor;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityEditDescriptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RichEditor richContent;

    @NonNull
    public final TopBarView topbar;

    /**
     * Only bind constructs this holder, after both lookups have succeeded.
     */
    private ActivityEditDescriptionBinding(@NonNull LinearLayout rootView, @NonNull RichEditor richContent,
            @NonNull TopBarView topbar) {
        this.rootView = rootView;
        this.richContent = richContent;
        this.topbar = topbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent only provides layout parameters to the inflater. The addView below runs
     * only for attachToParent true, which then needs a non-null parent.
     */
    @NonNull
    public static ActivityEditDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditDescriptionBinding bind(@NonNull View rootView) {
        // Each ID is stored before its lookup so the first missing view can be reported.
        int id;
        // Exiting by break leaves id at the failed lookup for the error path below.
        missingId: {
            id = R.id.rich_content;
            RichEditor richContent = rootView.findViewById(id);
            if (richContent == null) {
                break missingId;
            }

            id = R.id.topbar;
            TopBarView topbar = rootView.findViewById(id);
            if (topbar == null) {
                break missingId;
            }

            return new ActivityEditDescriptionBinding((LinearLayout) rootView, richContent, topbar);
        }
        // Example: with both children missing, only rich_content is reported, because its check
        // runs first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
