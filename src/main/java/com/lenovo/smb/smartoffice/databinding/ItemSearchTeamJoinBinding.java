/*
 * Wraps the item_search_team_join row, a LinearLayout root with one required TextView,
 * tv_enterprise_name. Each inflate overload inflates the layout and hands the root to bind. bind
 * stores the TextView or throws naming its id.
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

public final class ItemSearchTeamJoinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvEnterpriseName;

    private ItemSearchTeamJoinBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvEnterpriseName) {
        this.rootView = rootView;
        this.tvEnterpriseName = tvEnterpriseName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchTeamJoinBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchTeamJoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params here. If attachToParent is true, parent must be
        // non-null for the addView call below.
        View root = inflater.inflate(R.layout.item_search_team_join, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchTeamJoinBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // This is the single required id, and its value is kept in id so the error can name
            // it.
            id = R.id.tv_enterprise_name;
            TextView tvEnterpriseName = rootView.findViewById(id);
            if (tvEnterpriseName == null) {
                break missingId;
            }

            // The root is cast here, so a layout whose root is not a LinearLayout fails with
            // ClassCastException.
            return new ItemSearchTeamJoinBinding((LinearLayout) rootView, tvEnterpriseName);
        }
        // Only a break leads here. The resource name of the missing id becomes part of the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
