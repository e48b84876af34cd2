/*
 * Gives typed access to the LinearLayout root of the approval_item_multi_text layout and its three
 * child views. Inflate builds the view tree, and bind resolves the children by id, failing with
 * the first id it cannot find. The private constructor only stores what bind found.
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
import com.lenovo.smb.smartoffice.widget.EditTextWithScrollView;

/**
 * 多行文字
 */

@SuppressWarnings("IndexOutOfBounds")
public final class ApprovalItemMultiTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as EditTextWithScrollView, so the et_content view in the layout must be of that
     * class, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final EditTextWithScrollView etContent;

    @NonNull
    public final ImageView ivRequired;

    @NonNull
    public final TextView tvName;

    private ApprovalItemMultiTextBinding(@NonNull LinearLayout rootView,
            @NonNull EditTextWithScrollView etContent, @NonNull ImageView ivRequired,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivRequired = ivRequired;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ApprovalItemMultiTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the caller gets a detached root whose
        // parent-dependent layout params are not resolved yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApprovalItemMultiTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the return value equal to the layout root, so bind always
        // receives that root; attaching, when asked for, happens separately.
        View root = inflater.inflate(R.layout.approval_item_multi_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApprovalItemMultiTextBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the order et_content, iv_required, tv_name. The first null jumps past the
        // return with id still set to that view's id.
        missingId: {
            id = R.id.et_content;
            EditTextWithScrollView etContent = rootView.findViewById(id);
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

            return new ApprovalItemMultiTextBinding((LinearLayout) rootView, etContent, ivRequired,
                    tvName);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
