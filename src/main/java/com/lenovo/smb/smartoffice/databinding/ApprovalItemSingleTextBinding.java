/*
 * Binds the LinearLayout root of the approval_item_single_text layout to its EditText, ImageView
 * and TextView children. Inflate produces the view tree and passes it to bind. Bind checks the
 * three ids in order and builds the binding only when all are present; otherwise it throws, naming
 * the missing id.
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
 * 单行文字
 */

@SuppressWarnings("IndexOutOfBounds")
public final class ApprovalItemSingleTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Assigned from the et_content lookup; if that view is not an EditText, the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivRequired;

    @NonNull
    public final TextView tvName;

    private ApprovalItemSingleTextBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etContent, @NonNull ImageView ivRequired, @NonNull TextView tvName) {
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
    public static ApprovalItemSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApprovalItemSingleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.approval_item_single_text, parent, false);
        // Attaching here rather than through the inflater keeps root as the layout's own view. A
        // null parent with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApprovalItemSingleTextBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // On the first failed lookup, control jumps past the block with id set to the failing id,
        // and the later lookups never run.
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

            return new ApprovalItemSingleTextBinding((LinearLayout) rootView, etContent, ivRequired,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
