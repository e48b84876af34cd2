/*
 * Builds a typed view holder for the activity_create_team_success layout, which has a LinearLayout
 * root, a join button, a top bar and two text views. Both inflate overloads end in bind. bind
 * looks up each required child by ID and either returns the holder or throws an exception naming
 * the first ID it could not find. Callers read the public final fields directly and use getRoot as
 * the content view.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityCreateTeamSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnJoinTeam;

    @NonNull
    public final TopBarView topbar;

    @NonNull
    public final TextView tvCopyInfo;

    @NonNull
    public final TextView tvSuccess;

    /**
     * Private, so instances come only from bind after every child lookup has succeeded.
     */
    private ActivityCreateTeamSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnJoinTeam,
            @NonNull TopBarView topbar, @NonNull TextView tvCopyInfo, @NonNull TextView tvSuccess) {
        this.rootView = rootView;
        this.btnJoinTeam = btnJoinTeam;
        this.topbar = topbar;
        this.tvCopyInfo = tvCopyInfo;
        this.tvSuccess = tvSuccess;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateTeamSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false, so a non-null parent only supplies layout parameters. The
     * view is added afterwards only when attachToParent is true, so that case needs a non-null
     * parent.
     */
    @NonNull
    public static ActivityCreateTeamSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_create_team_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateTeamSuccessBinding bind(@NonNull View rootView) {
        // Each ID is stored before its lookup so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.btn_join_team;
            Button btnJoinTeam = rootView.findViewById(id);
            if (btnJoinTeam == null) {
                break missingId;
            }

            id = R.id.topbar;
            TopBarView topbar = rootView.findViewById(id);
            if (topbar == null) {
                break missingId;
            }

            id = R.id.tv_copy_info;
            TextView tvCopyInfo = rootView.findViewById(id);
            if (tvCopyInfo == null) {
                break missingId;
            }

            id = R.id.tv_success;
            TextView tvSuccess = rootView.findViewById(id);
            if (tvSuccess == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with a ClassCastException.
            return new ActivityCreateTeamSuccessBinding((LinearLayout) rootView, btnJoinTeam, topbar, tvCopyInfo,
                    tvSuccess);
        }
        // Example: if topbar and tv_success are both missing, the block is left at the topbar
        // check, so only topbar's full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
