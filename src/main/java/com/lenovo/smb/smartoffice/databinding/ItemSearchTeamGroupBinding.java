/*
 * Wraps the item_search_team_group row: inflate the layout or take a root, then bind finds four
 * required children by id and stores them with the LinearLayout root. Unlike the TextView fields,
 * line is typed as a plain View, so the layout may use any view class for that id. Every creation
 * path goes through bind, which stops at the first missing id and throws naming it.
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

public final class ItemSearchTeamGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHead;

    /**
     * Typed as View, so bind accepts any view with the line id without a narrower cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvTitle;

    private ItemSearchTeamGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
            @NonNull View line, @NonNull TextView tvCompanyName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.line = line;
        this.tvCompanyName = tvCompanyName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchTeamGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root is built without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchTeamGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach false gives the root params for parent. Attaching is
        // done below, and a null parent with attachToParent set to true fails at addView.
        View root = inflater.inflate(R.layout.item_search_team_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchTeamGroupBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // The order is iv_head, line, tv_company_name, tv_title. For example, a layout missing
            // both line and tv_title reports line, because that check comes first.
            id = R.id.iv_head;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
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

            // The root cast runs only after all four children are found, so a missing child is
            // reported before a wrong root type.
            return new ItemSearchTeamGroupBinding((LinearLayout) rootView, ivHead, line,
                    tvCompanyName, tvTitle);
        }
        // Only a break reaches here. getResourceName converts the failing id into its name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
