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
 * A view binding for {@code layout/layout_prompt_dialog.xml}.
 *
 * This class has references to all of the views in the layout that have IDs in them.
 */
public final class LayoutPromptDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPromptImg;

    @NonNull
    public final TextView tvPromptText;

    private LayoutPromptDialogBinding(@NonNull RelativeLayout rootView,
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
     * Inflate and bind the root layout from {@code R.layout.layout_prompt_dialog}.
     *
     * The layout would be inflated from {@code inflater} using no parent view
     * ({@code null}).
     */
    @NonNull
    public static LayoutPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind the root layout from {@code R.layout.layout_prompt_dialog}.
     *
     * With {@code attachToParent} set to {@code true}, the layout would be inflated and attached
     * to {@code parent}. Otherwise, {@code parent} is only used as the source of
     * {@link android.view.ViewGroup.LayoutParams LayoutParams} when inflating.
     */
    @NonNull
    public static LayoutPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout root, not parent. A
        // null parent with attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.layout_prompt_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a view to a new instance of this layout.
     */
    @NonNull
    public static LayoutPromptDialogBinding bind(@NonNull View rootView) {
        int id;
        // Both views are required. The first null lookup ends the block, and the lookups after it
        // are skipped.
        missingId: {
            id = R.id.iv_prompt_img;
            ImageView ivPromptImg = rootView.findViewById(id);
            if (ivPromptImg == null) {
                break missingId;
            }

            // id is updated before each search so the exception below names this view, not the
            // previous one.
            id = R.id.tv_prompt_text;
            TextView tvPromptText = rootView.findViewById(id);
            if (tvPromptText == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout, and any other root type throws
            // ClassCastException.
            return new LayoutPromptDialogBinding((RelativeLayout) rootView, ivPromptImg,
                    tvPromptText);
        }
        // For example, a missing tv_prompt_text gives a message ending in its full resource name,
        // such as "package:id/tv_prompt_text".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
