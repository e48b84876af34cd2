/*
 * Binds the approval_item_num layout: its LinearLayout root, an EditText, an ImageView and a
 * TextView. The inflate methods create the view tree and always end in bind. Bind looks up each
 * child by id and throws before construction if any is absent, so a returned instance has every
 * field set.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

/**
 * 数字
 */

@SuppressWarnings("IndexOutOfBounds")
public final class ApprovalItemNumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivRequired;

    @NonNull
    public final TextView tvName;

    private ApprovalItemNumBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
            @NonNull ImageView ivRequired, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivRequired = ivRequired;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root passed to the constructor, which in the inflate overloads is the exact
        // view the inflater produced, so callers can attach or display it.
        return rootView;
    }

    @NonNull
    public static ApprovalItemNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApprovalItemNumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.approval_item_num, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true; a null parent then throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApprovalItemNumBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any missing child ends the labeled block early, and id then names that child for the
        // error below. For example, id is R.id.iv_required when et_content exists but iv_required
        // does not.
        missingId: {
            id = R.id.et_content;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_required;
            ImageView ivRequired = rootView.findViewById(id);
            if (ivRequired == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ApprovalItemNumBinding((LinearLayout) rootView, etContent, ivRequired,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
