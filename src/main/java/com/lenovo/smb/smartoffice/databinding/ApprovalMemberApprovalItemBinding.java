/*
 * Binds the approval_member_approval_item layout: its LinearLayout root, two ImageViews, a
 * RelativeLayout and a TextView. Every instance is created through bind, called directly or via
 * inflate, so each public field holds a view found under this root.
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
 * 审批人
 */

@SuppressWarnings("IndexOutOfBounds")
public final class ApprovalMemberApprovalItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivRemove;

    @NonNull
    public final RelativeLayout rlArrow;

    @NonNull
    public final TextView tvName;

    /**
     * Private; the only caller is bind, after all four lookups have succeeded.
     */
    private ApprovalMemberApprovalItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivIcon, @NonNull ImageView ivRemove,
            @NonNull RelativeLayout rlArrow, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivRemove = ivRemove;
        this.rlArrow = rlArrow;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ApprovalMemberApprovalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApprovalMemberApprovalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes this return the layout root rather than the parent. Attaching
        // follows only if requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.approval_member_approval_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApprovalMemberApprovalItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups go iv_icon, iv_remove, rl_arrow, tv_name, and a missing one breaks out with id
        // naming it. So with iv_remove absent, the error names R.id.iv_remove, and rl_arrow is
        // never searched.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_remove;
            ImageView ivRemove = rootView.findViewById(id);
            if (ivRemove == null) {
                break missingId;
            }

            id = R.id.rl_arrow;
            RelativeLayout rlArrow = rootView.findViewById(id);
            if (rlArrow == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Requires a LinearLayout root; otherwise this throws ClassCastException.
            return new ApprovalMemberApprovalItemBinding((LinearLayout) rootView, ivIcon, ivRemove,
                    rlArrow, tvName);
        }
        // Converts the id to its full resource name, so the NullPointerException message points at
        // the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
