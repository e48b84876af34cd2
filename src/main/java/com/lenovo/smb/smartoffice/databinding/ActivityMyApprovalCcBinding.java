/*
 * Binds the activity_my_approval_cc layout, exposing its CheckBox and RecyclerView as final fields
 * under a LinearLayout root. bind verifies both children before constructing, and the inflate
 * overloads only inflate and then call it, so every instance holds non-null views.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ActivityMyApprovalCcBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityMyApprovalCcBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyApprovalCcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyApprovalCcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_approval_cc, parent, false);
        // The root is added to parent only when attachToParent is true. parent must then be
        // non-null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyApprovalCcBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id left in "id" for the error message.
        int id;
        missingId: {
            // The checkbox is tested first, so a layout missing both views reports checkbox in the
            // exception.
            id = R.id.checkbox;
            CheckBox checkbox = (CheckBox) rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException after both
            // lookups have passed.
            return new ActivityMyApprovalCcBinding((LinearLayout) rootView, checkbox, recyclerView);
        }
        // Only one missing id is ever reported: the first in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
