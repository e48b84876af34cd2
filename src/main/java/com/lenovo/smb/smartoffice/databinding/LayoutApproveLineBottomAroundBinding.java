/*
 * Binds the approval-line bottom layout to a LinearLayout root and one text view, tv_bottom_round.
 * The inflate overloads create the tree from R.layout.layout_approve_line_bottom_around and call
 * bind. bind also works on a tree inflated elsewhere. It throws, naming tv_bottom_round, when that
 * view cannot be found.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

/**
 * Container for a generated class holding references to all the views.
 */
public final class LayoutApproveLineBottomAroundBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBottomRound;

    private LayoutApproveLineBottomAroundBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvBottomRound) {
        this.rootView = rootView;
        this.tvBottomRound = tvBottomRound;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutApproveLineBottomAroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed only so the root gets matching layout params; addView does the
     * attaching, so the returned binding wraps the new root rather than parent.
     */
    @NonNull
    public static LayoutApproveLineBottomAroundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_approve_line_bottom_around, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutApproveLineBottomAroundBinding bind(@NonNull View rootView) {
        // id is set before the search so the error path after the block can report exactly which
        // resource was missing.
        int id;
        missingId: {
            id = R.id.tv_bottom_round;
            TextView tvBottomRound = rootView.findViewById(id);
            if (tvBottomRound == null) {
                break missingId;
            }

            // Reached only when the lookup succeeded; a root that is not a LinearLayout fails the
            // cast with ClassCastException.
            return new LayoutApproveLineBottomAroundBinding((LinearLayout) rootView, tvBottomRound);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
