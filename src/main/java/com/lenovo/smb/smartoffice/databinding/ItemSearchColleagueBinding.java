/*
 * Wraps the item_search_colleague row layout: a caller either inflates it or hands over an
 * existing root, and bind finds its four required child views by id and keeps them as final fields
 * beside the LinearLayout root. Both inflate overloads end in bind, so every path fails the same
 * way when a child is absent. The holder keeps no other state, so one instance per inflated row is
 * enough for as long as that view lives.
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

public final class ItemSearchColleagueBinding implements ViewBinding {
    /**
     * getRoot returns this field. bind casts the given root to LinearLayout, so a layout with any
     * other root type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvTitle;

    /**
     * This field is filled from the view_line id and typed as TextView. The layout must put that
     * id on a TextView or a subclass of it, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView viewLine;

    private ItemSearchColleagueBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
            @NonNull TextView tvCompanyName, @NonNull TextView tvTitle, @NonNull TextView viewLine) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvCompanyName = tvCompanyName;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchColleagueBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container. It stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchColleagueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are made for it; attaching is left
        // to the next step. When attachToParent is true, parent must not be null, because addView
        // is then called on it.
        View root = inflater.inflate(R.layout.item_search_colleague, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchColleagueBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // The ids are checked in a fixed order. For example, if iv_head and tv_company_name
            // exist but tv_title does not, id still holds tv_title's value at the break, so the
            // error names that view.
            id = R.id.iv_head;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = rootView.findViewById(id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            TextView viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemSearchColleagueBinding((LinearLayout) rootView, ivHead, tvCompanyName,
                    tvTitle, viewLine);
        }
        // This line is reached only through a break, with id set to the view that was not found.
        // getResourceName turns that id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
