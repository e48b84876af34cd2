package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

/**
 * A view binding for {@code layout/layout_team_group_head.xml}.
 *
 * This class has references to all of the views in the layout that have IDs in them.
 */
public final class LayoutTeamGroupHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final RelativeLayout rlSearchDelete;

    private LayoutTeamGroupHeadBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
            @NonNull LinearLayout llSearch, @NonNull RelativeLayout rlSearchDelete) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.llSearch = llSearch;
        this.rlSearchDelete = rlSearchDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind the root layout from {@code R.layout.layout_team_group_head}.
     *
     * The layout would be inflated from {@code inflater} using no parent view
     * ({@code null}).
     */
    @NonNull
    public static LayoutTeamGroupHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind the root layout from {@code R.layout.layout_team_group_head}.
     *
     * With {@code attachToParent} set to {@code true}, the layout would be inflated and attached
     * to {@code parent}. Otherwise, {@code parent} is only used as the source of
     * {@link android.view.ViewGroup.LayoutParams LayoutParams} when inflating.
     */
    @NonNull
    public static LayoutTeamGroupHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind sees the layout root. Inflating with attach set to true would
        // return parent. A null parent is allowed only when attachToParent is false.
        View root = inflater.inflate(R.layout.layout_team_group_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a view to a new instance of this layout.
     */
    @NonNull
    public static LayoutTeamGroupHeadBinding bind(@NonNull View rootView) {
        int id;
        // All three views are required. The first one missing, in the order et_content, ll_search,
        // rl_search_delete, is the only one reported.
        missingId: {
            id = R.id.et_content;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            // Container views are bound like any other view. findViewById matches the root and any
            // descendant with this ID.
            id = R.id.ll_search;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            // If et_content and ll_search were found but this view is not, the message names
            // rl_search_delete.
            id = R.id.rl_search_delete;
            RelativeLayout rlSearchDelete = rootView.findViewById(id);
            if (rlSearchDelete == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, and any other type throws ClassCastException.
            return new LayoutTeamGroupHeadBinding((LinearLayout) rootView, etContent, llSearch,
                    rlSearchDelete);
        }
        // id is assigned before every break, so this always names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
