/*
 * Wraps the item_selected_bumen row: bind finds a required ImageView, iv_delete, and a TextView,
 * tv_title, and keeps them with the LinearLayout root. Both inflate overloads end in bind, so a
 * layout missing either id cannot produce an instance and throws instead.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemSelectedBumenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvTitle;

    private ItemSelectedBumenBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDelete, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectedBumenBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach mean the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectedBumenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params. A true attachToParent calls addView on it, so parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.item_selected_bumen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectedBumenBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // iv_delete is checked first. If both ids are missing, only iv_delete is reported.
            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast follows both lookups, so a missing child is reported before a wrong
            // root type.
            return new ItemSelectedBumenBinding((LinearLayout) rootView, ivDelete, tvTitle);
        }
        // Reached only through a break. id holds the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
