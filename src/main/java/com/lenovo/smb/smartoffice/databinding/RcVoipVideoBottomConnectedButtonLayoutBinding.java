/*
 * Binds the button bar shown during a connected video call: three RelativeLayout containers (mute,
 * camera, hands-free), each paired with an ImageView button, plus a hang-up button. inflate
 * produces the tree from the layout resource and passes the root to bind. bind resolves all seven
 * children by id, in a fixed order, before building the object, so each field is set and non-null.
 * The root also serves as rlBottom.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class RcVoipVideoBottomConnectedButtonLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView rcVoipCallHangUp;

    @NonNull
    public final RelativeLayout rcVoipCallMute;

    @NonNull
    public final ImageView rcVoipCallMuteBtn;

    @NonNull
    public final RelativeLayout rcVoipCamera;

    @NonNull
    public final ImageView rcVoipCameraBtn;

    @NonNull
    public final RelativeLayout rcVoipHandfree;

    @NonNull
    public final ImageView rcVoipHandfreeBtn;

    /**
     * Refers to the root view, not a child, so it is the same object as rootView and getRoot.
     */
    @NonNull
    public final RelativeLayout rlBottom;

    private RcVoipVideoBottomConnectedButtonLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView rcVoipCallHangUp, @NonNull RelativeLayout rcVoipCallMute,
            @NonNull ImageView rcVoipCallMuteBtn, @NonNull RelativeLayout rcVoipCamera,
            @NonNull ImageView rcVoipCameraBtn, @NonNull RelativeLayout rcVoipHandfree,
            @NonNull ImageView rcVoipHandfreeBtn, @NonNull RelativeLayout rlBottom) {
        this.rootView = rootView;
        this.rcVoipCallHangUp = rcVoipCallHangUp;
        this.rcVoipCallMute = rcVoipCallMute;
        this.rcVoipCallMuteBtn = rcVoipCallMuteBtn;
        this.rcVoipCamera = rcVoipCamera;
        this.rcVoipCameraBtn = rcVoipCameraBtn;
        this.rcVoipHandfree = rcVoipHandfree;
        this.rcVoipHandfreeBtn = rcVoipHandfreeBtn;
        this.rlBottom = rlBottom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcVoipVideoBottomConnectedButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned root is detached and has no container layout params yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcVoipVideoBottomConnectedButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false so that the returned view is the inflated root.
        // Attaching to parent, which must then be non-null, happens only when the caller asks.
        View root = inflater.inflate(R.layout.rc_voip_video_bottom_connected_button_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcVoipVideoBottomConnectedButtonLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in container-then-button order, and each failure jumps past the return with
        // id left at the failing value. For example, if rc_voip_camera is present but
        // rc_voip_camera_btn is missing, the first four lookups succeed, the fifth breaks out, and
        // the exception names rc_voip_camera_btn.
        missingId: {
            id = R.id.rc_voip_call_hang_up;
            ImageView rcVoipCallHangUp = rootView.findViewById(id);
            if (rcVoipCallHangUp == null) {
                break missingId;
            }

            id = R.id.rc_voip_call_mute;
            RelativeLayout rcVoipCallMute = rootView.findViewById(id);
            if (rcVoipCallMute == null) {
                break missingId;
            }

            id = R.id.rc_voip_call_mute_btn;
            ImageView rcVoipCallMuteBtn = rootView.findViewById(id);
            if (rcVoipCallMuteBtn == null) {
                break missingId;
            }

            id = R.id.rc_voip_camera;
            RelativeLayout rcVoipCamera = rootView.findViewById(id);
            if (rcVoipCamera == null) {
                break missingId;
            }

            id = R.id.rc_voip_camera_btn;
            ImageView rcVoipCameraBtn = rootView.findViewById(id);
            if (rcVoipCameraBtn == null) {
                break missingId;
            }

            id = R.id.rc_voip_handfree;
            RelativeLayout rcVoipHandfree = rootView.findViewById(id);
            if (rcVoipHandfree == null) {
                break missingId;
            }

            id = R.id.rc_voip_handfree_btn;
            ImageView rcVoipHandfreeBtn = rootView.findViewById(id);
            if (rcVoipHandfreeBtn == null) {
                break missingId;
            }

            // This cast comes after all seven lookups, so a root of the wrong type throws
            // ClassCastException only once every child has been found.
            RelativeLayout rlBottom = (RelativeLayout) rootView;

            return new RcVoipVideoBottomConnectedButtonLayoutBinding((RelativeLayout) rootView, rcVoipCallHangUp,
                    rcVoipCallMute, rcVoipCallMuteBtn, rcVoipCamera, rcVoipCameraBtn, rcVoipHandfree,
                    rcVoipHandfreeBtn, rlBottom);
        }
        // Only the break path reaches here, so id always names the view that was missing first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
