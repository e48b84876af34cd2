/*
 * Binds the user-info header of a video call, holding typed references to two ImageView controls
 * and three TextView labels under a RelativeLayout root. inflate builds the tree from the layout
 * resource and passes the root to bind. bind looks up each child by id in order and throws a
 * NullPointerException naming the first id it cannot find. No field aliases the root here, so
 * getRoot is the only way to reach it.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class RcVoipVideoCallUserInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView rcVoipCallMinimize;

    @NonNull
    public final TextView rcVoipCallRemindInfo;

    @NonNull
    public final ImageView rcVoipSwitchCamera;

    @NonNull
    public final TextView rcVoipUserName;

    @NonNull
    public final TextView tvSetupTimeVideo;

    private RcVoipVideoCallUserInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView rcVoipCallMinimize, @NonNull TextView rcVoipCallRemindInfo,
            @NonNull ImageView rcVoipSwitchCamera, @NonNull TextView rcVoipUserName,
            @NonNull TextView tvSetupTimeVideo) {
        this.rootView = rootView;
        this.rcVoipCallMinimize = rcVoipCallMinimize;
        this.rcVoipCallRemindInfo = rcVoipCallRemindInfo;
        this.rcVoipSwitchCamera = rcVoipSwitchCamera;
        this.rcVoipUserName = rcVoipUserName;
        this.tvSetupTimeVideo = tvSetupTimeVideo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcVoipVideoCallUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcVoipVideoCallUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root, which bind needs. If
        // attachToParent is true, the root is then added to parent, which must not be null.
        View root = inflater.inflate(R.layout.rc_voip_video_call_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcVoipVideoCallUserInfoBinding bind(@NonNull View rootView) {
        int id;
        // The five lookups share one exit: a null result breaks out of the block with id still
        // holding the id just searched, so the message after the block names it.
        missingId: {
            id = R.id.rc_voip_call_minimize;
            ImageView rcVoipCallMinimize = rootView.findViewById(id);
            if (rcVoipCallMinimize == null) {
                break missingId;
            }

            id = R.id.rc_voip_call_remind_info;
            TextView rcVoipCallRemindInfo = rootView.findViewById(id);
            if (rcVoipCallRemindInfo == null) {
                break missingId;
            }

            id = R.id.rc_voip_switch_camera;
            ImageView rcVoipSwitchCamera = rootView.findViewById(id);
            if (rcVoipSwitchCamera == null) {
                break missingId;
            }

            id = R.id.rc_voip_user_name;
            TextView rcVoipUserName = rootView.findViewById(id);
            if (rcVoipUserName == null) {
                break missingId;
            }

            // The id must match the resource name exactly, including its mixed case; a mismatch
            // would fail to compile rather than fail at runtime, since R.id fields are constants.
            id = R.id.tv_setupTime_video;
            TextView tvSetupTimeVideo = rootView.findViewById(id);
            if (tvSetupTimeVideo == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all lookups succeed; any other root
            // type throws ClassCastException here.
            return new RcVoipVideoCallUserInfoBinding((RelativeLayout) rootView, rcVoipCallMinimize,
                    rcVoipCallRemindInfo, rcVoipSwitchCamera, rcVoipUserName, tvSetupTimeVideo);
        }
        // Converts the failing id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
