/*
 * Binds the approval_item_pic layout, which has a RecyclerView among the six named children under
 * its LinearLayout root. Inflate creates the views, adds the root to a parent if asked, then
 * delegates to bind. Bind resolves the children by id in a fixed order and either constructs the
 * binding or throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

/**
 * 图片
 */

@SuppressWarnings("IndexOutOfBounds")
public final class ApprovalItemPicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRequired;

    @NonNull
    public final ImageView ivToNext;

    /**
     * Only the reference is held here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlLookall;

    @NonNull
    public final TextView tvApprovalAll;

    @NonNull
    public final TextView tvType;

    private ApprovalItemPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRequired,
            @NonNull ImageView ivToNext, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlLookall, @NonNull TextView tvApprovalAll,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivRequired = ivRequired;
        this.ivToNext = ivToNext;
        this.recyclerView = recyclerView;
        this.rlLookall = rlLookall;
        this.tvApprovalAll = tvApprovalAll;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ApprovalItemPicBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching; the caller must place the
        // returned root in a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApprovalItemPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater read layout params from parent
        // while still returning the layout's root for bind.
        View root = inflater.inflate(R.layout.approval_item_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApprovalItemPicBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // There are six lookups, each guarded. A null at any step skips the rest and leaves id on
        // the failing lookup. So if recyclerView is missing, the message names R.id.recyclerView
        // even when later views are also missing.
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

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_lookall;
            RelativeLayout rlLookall = rootView.findViewById(id);
            if (rlLookall == null) {
                break missingId;
            }

            id = R.id.tv_approval_all;
            TextView tvApprovalAll = rootView.findViewById(id);
            if (tvApprovalAll == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            return new ApprovalItemPicBinding((LinearLayout) rootView, ivRequired, ivToNext,
                    recyclerView, rlLookall, tvApprovalAll, tvType);
        }
        // The id is turned into its resource name, so the NullPointerException message shows which
        // layout id was absent rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
