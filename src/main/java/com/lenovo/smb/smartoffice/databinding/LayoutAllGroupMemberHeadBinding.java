/*
 * Binds the group-member header layout to a binding holding its LinearLayout root and the
 * tv_people text view. inflate builds the tree from R.layout.layout_all_group_member_head and
 * passes it to bind. bind fails with an exception naming tv_people if that view is absent.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

/**
 * Container for a generated class holding references to all the views.
 */
public final class LayoutAllGroupMemberHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPeople;

    private LayoutAllGroupMemberHeadBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvPeople) {
        this.rootView = rootView;
        this.tvPeople = tvPeople;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAllGroupMemberHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for layout params only; attaching is a separate addView so the
     * inflated root is returned. attachToParent true needs a non-null parent.
     */
    @NonNull
    public static LayoutAllGroupMemberHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_all_group_member_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAllGroupMemberHeadBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the labeled block still routes a miss to the shared error path; id
        // stays R.id.tv_people there.
        missingId: {
            id = R.id.tv_people;
            TextView tvPeople = rootView.findViewById(id);
            if (tvPeople == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new LayoutAllGroupMemberHeadBinding((LinearLayout) rootView, tvPeople);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
