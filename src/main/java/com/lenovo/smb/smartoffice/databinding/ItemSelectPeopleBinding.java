/*
 * Wraps the item_select_people row: bind finds two ImageViews and one TextView by id and stores
 * them with the LinearLayout root. Each inflate overload inflates the layout and then calls bind,
 * so every instance has all three children non-null or creation throws.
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

public final class ItemSelectPeopleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivChoose;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvTitle;

    private ItemSelectPeopleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoose,
            @NonNull ImageView ivHead, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivChoose = ivChoose;
        this.ivHead = ivHead;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root is built without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectPeopleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent shapes the layout params only, and attaching is done below. That step needs
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_select_people, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectPeopleBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // Lookups run iv_choose, iv_head, tv_title. For example, a layout lacking iv_head
            // breaks with id set to iv_head, and tv_title is never checked.
            id = R.id.iv_choose;
            ImageView ivChoose = rootView.findViewById(id);
            if (ivChoose == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a wrong root type shows up only once every
            // child is found.
            return new ItemSelectPeopleBinding((LinearLayout) rootView, ivChoose, ivHead, tvTitle);
        }
        // Only a break leads here. The failing id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
