package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

/**
 * A view binding for {@code layout/layout_prompt_dialog2.xml}.
 *
 * This class has references to all of the views in the layout that have IDs in them.
 */
public final class LayoutPromptDialog2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPromptImg;

    @NonNull
    public final TextView tvPromptText;

    private LayoutPromptDialog2Binding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivPromptImg, @NonNull TextView tvPromptText) {
        this.rootView = rootView;
        this.ivPromptImg = ivPromptImg;
        this.tvPromptText = tvPromptText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind the root layout from {@code R.layout.layout_prompt_dialog2}.
     *
     * The layout would be inflated from {@code inflater} using no parent view
     * ({@code null}).
     */
    @NonNull
    public static LayoutPromptDialog2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind the root layout from {@code R.layout.layout_prompt_dialog2}.
     *
     * With {@code attachToParent} set to {@code true}, the layout would be inflated and attached
     * to {@code parent}. Otherwise, {@code parent} is only used as the source of
     * {@link android.view.ViewGroup.LayoutParams LayoutParams} when inflating.
     */
    @NonNull
    public static LayoutPromptDialog2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so bind always sees the layout's own RelativeLayout
        // root. With attach set to true, inflate would return parent. When attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.layout_prompt_dialog2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a view to a new instance of this layout.
     */
    @NonNull
    public static LayoutPromptDialog2Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and stop at the first miss. If both views are absent,
        // only iv_prompt_img is named.
        missingId: {
            id = R.id.iv_prompt_img;
            ImageView ivPromptImg = rootView.findViewById(id);
            if (ivPromptImg == null) {
                break missingId;
            }

            // Reassigning id before each lookup keeps the error message matched to the view
            // actually being searched for.
            id = R.id.tv_prompt_text;
            TextView tvPromptText = rootView.findViewById(id);
            if (tvPromptText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            return new LayoutPromptDialog2Binding((RelativeLayout) rootView, ivPromptImg,
                    tvPromptText);
        }
        // Reached only through a break, when some required view is missing, so id is always
        // assigned here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
