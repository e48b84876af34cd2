/*
 * Binds the activity_msg_receivce_person layout, a LinearLayout root holding a FrameLayout and two
 * TextViews, to final typed fields. Inflation and binding are split, so an existing view tree can
 * be bound directly with bind. inflate first builds the tree from the layout and then delegates to
 * bind.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ActivityMsgReceivcePersonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flLayout;

    @NonNull
    public final TextView tvAlready;

    @NonNull
    public final TextView tvUnread;

    /**
     * Stores the references without checking them; bind has already rejected any null.
     */
    private ActivityMsgReceivcePersonBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flLayout, @NonNull TextView tvAlready, @NonNull TextView tvUnread) {
        this.rootView = rootView;
        this.flLayout = flLayout;
        this.tvAlready = tvAlready;
        this.tvUnread = tvUnread;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMsgReceivcePersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMsgReceivcePersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout root, which bind
        // then casts; attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_msg_receivce_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMsgReceivcePersonBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id left in "id" for the error message.
        int id;
        missingId: {
            id = R.id.fl_layout;
            // findViewById searches rootView itself and all its descendants, so the first match in
            // that tree wins when an id is reused.
            FrameLayout flLayout = (FrameLayout) rootView.findViewById(id);
            if (flLayout == null) {
                break missingId;
            }

            id = R.id.tv_already;
            TextView tvAlready = (TextView) rootView.findViewById(id);
            if (tvAlready == null) {
                break missingId;
            }

            id = R.id.tv_unread;
            TextView tvUnread = (TextView) rootView.findViewById(id);
            if (tvUnread == null) {
                break missingId;
            }

            return new ActivityMsgReceivcePersonBinding((LinearLayout) rootView, flLayout,
                    tvAlready, tvUnread);
        }
        // getResourceName yields the full name, for example package:id/tv_unread when only the
        // unread label is absent. It throws Resources.NotFoundException instead if the id cannot
        // be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
