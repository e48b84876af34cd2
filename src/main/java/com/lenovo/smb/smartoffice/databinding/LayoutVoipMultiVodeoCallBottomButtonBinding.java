/*
 * Binds the bottom buttons of the multi-party video call to a RelativeLayout root and eight public
 * view fields. Both inflate overloads pass the newly inflated root to bind. bind fills rcAll with
 * the root itself and looks up the other seven by id, throwing as soon as one is missing. So a
 * returned binding has no null field, and rcAll and getRoot return the same object.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class LayoutVoipMultiVodeoCallBottomButtonBinding implements ViewBinding {
  /**
   * Holds the same object as rcAll, since both are set from the root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flConferee;

  /**
   * Set to the root itself, not to a child found by id.
   */
  @NonNull
  public final RelativeLayout rcAll;

  @NonNull
  public final ImageView rcVoipCallHangUp;

  @NonNull
  public final RelativeLayout rcVoipCallMute;

  @NonNull
  public final ImageView rcVoipCallMuteBtn;

  @NonNull
  public final RelativeLayout rcVoipDisableCamera;

  @NonNull
  public final ImageView rcVoipDisableCameraBtn;

  /**
   * The only TextView in this binding; the camera control also has a container
   * (rcVoipDisableCamera) and an image (rcVoipDisableCameraBtn) with their own ids.
   */
  @NonNull
  public final TextView rcVoipDisableCameraText;

  /**
   * Private, so construction happens only after bind has verified each looked-up view.
   */
  private LayoutVoipMultiVodeoCallBottomButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flConferee, @NonNull RelativeLayout rcAll,
      @NonNull ImageView rcVoipCallHangUp, @NonNull RelativeLayout rcVoipCallMute,
      @NonNull ImageView rcVoipCallMuteBtn, @NonNull RelativeLayout rcVoipDisableCamera,
      @NonNull ImageView rcVoipDisableCameraBtn, @NonNull TextView rcVoipDisableCameraText) {
    this.rootView = rootView;
    this.flConferee = flConferee;
    this.rcAll = rcAll;
    this.rcVoipCallHangUp = rcVoipCallHangUp;
    this.rcVoipCallMute = rcVoipCallMute;
    this.rcVoipCallMuteBtn = rcVoipCallMuteBtn;
    this.rcVoipDisableCamera = rcVoipDisableCamera;
    this.rcVoipDisableCameraBtn = rcVoipDisableCameraBtn;
    this.rcVoipDisableCameraText = rcVoipDisableCameraText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoipMultiVodeoCallBottomButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoipMultiVodeoCallBottomButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attachment stays false, so bind gets the layout root;
    // an explicit addView follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_voip_multi_vodeo_call_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoipMultiVodeoCallBottomButtonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported after the block.
    int id;
    // fl_conferee is searched first, before rcAll is cast; after that come the ids for hang-up,
    // mute container, mute image, camera container, camera image and camera text. A break leaves
    // id at the first one missing.
    missingId: {
      id = R.id.fl_conferee;
      FrameLayout flConferee = rootView.findViewById(id);
      if (flConferee == null) {
        break missingId;
      }

      // The cast needs no null check; if the root is not a RelativeLayout, this throws
      // ClassCastException before any later lookup.
      RelativeLayout rcAll = (RelativeLayout) rootView;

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

      id = R.id.rc_voip_disable_camera;
      RelativeLayout rcVoipDisableCamera = rootView.findViewById(id);
      if (rcVoipDisableCamera == null) {
        break missingId;
      }

      id = R.id.rc_voip_disable_camera_btn;
      ImageView rcVoipDisableCameraBtn = rootView.findViewById(id);
      if (rcVoipDisableCameraBtn == null) {
        break missingId;
      }

      id = R.id.rc_voip_disable_camera_text;
      TextView rcVoipDisableCameraText = rootView.findViewById(id);
      if (rcVoipDisableCameraText == null) {
        break missingId;
      }

      return new LayoutVoipMultiVodeoCallBottomButtonBinding((RelativeLayout) rootView, flConferee,
          rcAll, rcVoipCallHangUp, rcVoipCallMute, rcVoipCallMuteBtn, rcVoipDisableCamera,
          rcVoipDisableCameraBtn, rcVoipDisableCameraText);
    }
    // Reached only through a break from the block above, so id always holds the id of a failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
