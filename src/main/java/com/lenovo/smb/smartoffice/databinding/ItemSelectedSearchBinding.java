/*
 * Wraps the item_selected_search row: bind finds two ImageViews and a TextView by id and keeps
 * them with the LinearLayout root. The public llSelectedSearch field is that same root rather than
 * a separate child. Each inflate overload ends in bind, which checks ids in order and throws
 * naming the first one it cannot find.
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

public final class ItemSelectedSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivChoose;

    @NonNull
    public final ImageView ivHead;

    /**
     * This is not looked up by id. bind assigns the root here, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout llSelectedSearch;

    @NonNull
    public final TextView tvTitle;

    private ItemSelectedSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoose,
            @NonNull ImageView ivHead, @NonNull LinearLayout llSelectedSearch,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivChoose = ivChoose;
        this.ivHead = ivHead;
        this.llSelectedSearch = llSelectedSearch;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectedSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach give a detached root with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectedSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. addView below runs only when attachToParent is
        // true, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.item_selected_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectedSearchBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // The order is iv_choose, iv_head, then the root cast, then tv_title. A missing
            // iv_choose or iv_head is reported even when the root type is wrong.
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

            // This cast sits between the lookups. With both ImageViews found and a
            // non-LinearLayout root, ClassCastException is thrown before tv_title is checked.
            LinearLayout llSelectedSearch = (LinearLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemSelectedSearchBinding((LinearLayout) rootView, ivChoose, ivHead,
                    llSelectedSearch, tvTitle);
        }
        // Only a break reaches this line. id holds iv_choose, iv_head or tv_title, whichever
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
