/*
 * Holds typed references to the views of the activity_mentioned layout: a search field with its
 * icon, a RecyclerView and a RefreshLayout. Instances come only from bind, which both inflate
 * overloads call after inflating. A caller therefore either gets all four children non-null or an
 * exception naming the first one not found. getRoot hands back the LinearLayout that was inflated
 * or passed in.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.refresh.RefreshLayout;

public final class ActivityMentionedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etUserSearch;

    @NonNull
    public final ImageView ivSearchIcon;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RefreshLayout srlRefresh;

    private ActivityMentionedBinding(@NonNull LinearLayout rootView, @NonNull EditText etUserSearch,
            @NonNull ImageView ivSearchIcon, @NonNull RecyclerView rv,
            @NonNull RefreshLayout srlRefresh) {
        this.rootView = rootView;
        this.etUserSearch = etUserSearch;
        this.ivSearchIcon = ivSearchIcon;
        this.rv = rv;
        this.srlRefresh = srlRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMentionedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMentionedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mentioned, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails here with a NullPointerException, after
            // inflation has already happened.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMentionedBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id left in "id" for the error message.
        int id;
        // Lookups run in field order and the block is left at the first miss, so with both rv and
        // srl_refresh absent the message names rv.
        missingId: {
            id = R.id.et_user_search;
            EditText etUserSearch = (EditText) rootView.findViewById(id);
            if (etUserSearch == null) {
                break missingId;
            }

            id = R.id.iv_search_icon;
            ImageView ivSearchIcon = (ImageView) rootView.findViewById(id);
            if (ivSearchIcon == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = (RecyclerView) rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.srl_refresh;
            RefreshLayout srlRefresh = (RefreshLayout) rootView.findViewById(id);
            if (srlRefresh == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound view is not a LinearLayout, even
            // though all four children were found.
            return new ActivityMentionedBinding((LinearLayout) rootView, etUserSearch, ivSearchIcon,
                    rv, srlRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
