/*
 * Holds the views of the approval_item_single_select layout: a LinearLayout root and five children
 * with the same ids and types the multi-select item binding uses. Every instance is built through
 * bind, called directly or from inflate, and bind throws if any of the five ids is absent.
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
 * 单选
 */

@SuppressWarnings("IndexOutOfBounds")
public final class ApprovalItemSingleSelectBinding implements ViewBinding {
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
     * Only bind calls this, after it has checked each argument for null.
     */
    private ApprovalItemSingleSelectBinding(@NonNull LinearLayout rootView,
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
    public static ApprovalItemSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApprovalItemSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument makes inflate return the layout root itself. addView attaches it to
        // parent only when requested, and parent must then not be null.
        View root = inflater.inflate(R.layout.approval_item_single_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApprovalItemSingleSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups go iv_required, iv_toNext, rl_root, tv_content, tv_name. On the first null,
        // break leaves id holding that view's id; for example, it holds R.id.rl_root if both image
        // views exist but rl_root does not.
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

            // Casting rootView assumes the layout's root element is a LinearLayout; any other type
            // throws ClassCastException.
            return new ApprovalItemSingleSelectBinding((LinearLayout) rootView, ivRequired, ivToNext,
                    rlRoot, tvContent, tvName);
        }
        // The message gives the id's full resource name, so the absent view can be traced in the
        // layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
