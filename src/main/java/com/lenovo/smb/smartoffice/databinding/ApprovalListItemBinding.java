/*
 * Binds the approval_list_item layout: a LinearLayout root with an icon, two text views and a
 * plain View. Inflate builds the view tree, attaches it if asked, then calls bind. Bind resolves
 * the four ids and builds the binding, throwing on the first absent one.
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

@SuppressWarnings("IndexOutOfBounds")
public final class ApprovalListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvName;

    /**
     * Typed only as View, so any widget with the id R.id.view satisfies bind without a cast
     * failure.
     */
    @NonNull
    public final View view;

    private ApprovalListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvDescribe, @NonNull TextView tvName, @NonNull View view) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvDescribe = tvDescribe;
        this.tvName = tvName;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ApprovalListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root that is not attached to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApprovalListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; the false flag keeps root as the inflated
        // layout root for bind.
        View root = inflater.inflate(R.layout.approval_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApprovalListItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run iv_icon, tv_describe, tv_name, view. A null stops the sequence and leaves id
        // on that lookup; for example, id is R.id.tv_describe when only the icon was found.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = rootView.findViewById(id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ApprovalListItemBinding((LinearLayout) rootView, ivIcon, tvDescribe, tvName,
                    view);
        }
        // The resource name makes the error message show which id was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
