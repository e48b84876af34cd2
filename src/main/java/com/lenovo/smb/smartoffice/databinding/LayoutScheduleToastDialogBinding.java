package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

/**
 * A view binding for {@code layout/layout_schedule_toast_dialog.xml}.
 *
 * This class has references to all of the views in the layout that have IDs in them.
 */
public final class LayoutScheduleToastDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivScheduleToastDialog;

    @NonNull
    public final TextView tvScheduleToastDialog;

    private LayoutScheduleToastDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivScheduleToastDialog, @NonNull TextView tvScheduleToastDialog) {
        this.rootView = rootView;
        this.ivScheduleToastDialog = ivScheduleToastDialog;
        this.tvScheduleToastDialog = tvScheduleToastDialog;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind the root layout from {@code R.layout.layout_schedule_toast_dialog}.
     *
     * The layout would be inflated from {@code inflater} using no parent view
     * ({@code null}).
     */
    @NonNull
    public static LayoutScheduleToastDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind the root layout from {@code R.layout.layout_schedule_toast_dialog}.
     *
     * With {@code attachToParent} set to {@code true}, the layout would be inflated and attached
     * to {@code parent}. Otherwise, {@code parent} is only used as the source of
     * {@link android.view.ViewGroup.LayoutParams LayoutParams} when inflating.
     */
    @NonNull
    public static LayoutScheduleToastDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand, so the returned root is always the
        // layout's own view and never parent. Passing a null parent with attachToParent true
        // throws at addView.
        View root = inflater.inflate(R.layout.layout_schedule_toast_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a view to a new instance of this layout.
     */
    @NonNull
    public static LayoutScheduleToastDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first missing view. If both are absent, the message names
        // iv_schedule_toast_dialog, not the text view.
        missingId: {
            id = R.id.iv_schedule_toast_dialog;
            ImageView ivScheduleToastDialog = rootView.findViewById(id);
            if (ivScheduleToastDialog == null) {
                break missingId;
            }

            // Setting id before this search is what lets a failure here report
            // tv_schedule_toast_dialog.
            id = R.id.tv_schedule_toast_dialog;
            TextView tvScheduleToastDialog = rootView.findViewById(id);
            if (tvScheduleToastDialog == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root, and any other view type throws
            // ClassCastException.
            return new LayoutScheduleToastDialogBinding((RelativeLayout) rootView,
                    ivScheduleToastDialog, tvScheduleToastDialog);
        }
        // This runs only after a break, so id is the resource ID of the view that findViewById
        // returned null for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
