/*
 * Wraps the item_select_post row: bind finds one required TextView, tv_post, and keeps it with the
 * LinearLayout root. The public llPost field is that same root. Both inflate overloads inflate the
 * layout and pass the root to bind.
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

public final class ItemSelectPostBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind fills this with the root itself, so it equals the value getRoot returns.
     */
    @NonNull
    public final LinearLayout llPost;

    @NonNull
    public final TextView tvPost;

    private ItemSelectPostBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPost,
            @NonNull TextView tvPost) {
        this.rootView = rootView;
        this.llPost = llPost;
        this.tvPost = tvPost;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectPostBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach leave the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. When attachToParent is true, addView below
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_select_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectPostBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before tv_post is checked.
            LinearLayout llPost = (LinearLayout) rootView;

            id = R.id.tv_post;
            TextView tvPost = rootView.findViewById(id);
            if (tvPost == null) {
                break missingId;
            }

            return new ItemSelectPostBinding((LinearLayout) rootView, llPost, tvPost);
        }
        // Only the tv_post break reaches here, so this message can name only that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
