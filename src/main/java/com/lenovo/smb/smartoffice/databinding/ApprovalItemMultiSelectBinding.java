/*
 * Keeps typed references to the views of the approval_item_multi_select layout. Both inflate
 * overloads build the layout and pass its root to bind. Bind looks up five child views by id and
 * hands them, with the root, to the private constructor. The fields are final, so one instance
 * always describes one inflated view tree.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

/**
 * 多选
 */

@SuppressWarnings("IndexOutOfBounds")
public final class ApprovalItemMultiSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRequired;

    @NonNull
    public final ImageView ivToNext;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ApprovalItemMultiSelectBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivRequired, @NonNull ImageView ivToNext,
            @NonNull RelativeLayout rlRoot, @NonNull TextView tvContent,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivRequired = ivRequired;
        this.ivToNext = ivToNext;
        this.rlRoot = rlRoot;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ApprovalItemMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApprovalItemMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent. A non-null parent still supplies the layout params, and attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.approval_item_multi_select, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApprovalItemMultiSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step sets id before its lookup, so breaking out on the first null leaves id naming
        // the first missing view and skips the rest. For example, if iv_required is found but
        // iv_toNext is not, id holds R.id.iv_toNext.
        missingId: {
            id = R.id.iv_required;
            ImageView ivRequired = rootView.findViewById(id);
            if (ivRequired == null) {
                break missingId;
            }

            id = R.id.iv_toNext;
            ImageView ivToNext = rootView.findViewById(id);
            if (ivToNext == null) {
                break missingId;
            }

            id = R.id.rl_root;
            RelativeLayout rlRoot = rootView.findViewById(id);
            if (rlRoot == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ApprovalItemMultiSelectBinding((LinearLayout) rootView, ivRequired, ivToNext,
                    rlRoot, tvContent, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
