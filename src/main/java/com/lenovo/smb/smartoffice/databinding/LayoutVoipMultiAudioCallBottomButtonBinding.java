/*
 * Binds the bottom buttons of the multi-party audio call to typed references: two FrameLayouts,
 * three RelativeLayout containers and three ImageViews under a RelativeLayout root. Callers
 * inflate through either overload or pass an existing tree to bind. bind searches for eight ids in
 * order and throws, naming the first one absent, so every field of a returned binding is non-null.
 * The id rc_voip_call_hang_up is also used by the answer-button binding; each bind searches only
 * beneath the root it is given, so the two do not collide.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class LayoutVoipMultiAudioCallBottomButtonBinding implements ViewBinding {
  /**
   * Root of the inflated tree; unlike some sibling bindings, none of the public fields below
   * refers to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flConnectState;

  @NonNull
  public final FrameLayout flWholeMute;

  @NonNull
  public final ImageView rcVoipCallHangUp;

  /**
   * The container looked up under rc_voip_call_mute; the icon inside it is a separate lookup,
   * rcVoipCallMuteBtn.
   */
  @NonNull
  public final RelativeLayout rcVoipCallMute;

  @NonNull
  public final ImageView rcVoipCallMuteBtn;

  /**
   * The container for the hands-free control, looked up separately from its image,
   * rcVoipHandfreeBtn.
   */
  @NonNull
  public final RelativeLayout rcVoipHandfree;

  @NonNull
  public final ImageView rcVoipHandfreeBtn;

  @NonNull
  public final RelativeLayout rlTimeJingyin;

  /**
   * Private; bind is the only caller and passes eight views it has already checked for null.
   */
  private LayoutVoipMultiAudioCallBottomButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flConnectState, @NonNull FrameLayout flWholeMute,
      @NonNull ImageView rcVoipCallHangUp, @NonNull RelativeLayout rcVoipCallMute,
      @NonNull ImageView rcVoipCallMuteBtn, @NonNull RelativeLayout rcVoipHandfree,
      @NonNull ImageView rcVoipHandfreeBtn, @NonNull RelativeLayout rlTimeJingyin) {
    this.rootView = rootView;
    this.flConnectState = flConnectState;
    this.flWholeMute = flWholeMute;
    this.rcVoipCallHangUp = rcVoipCallHangUp;
    this.rcVoipCallMute = rcVoipCallMute;
    this.rcVoipCallMuteBtn = rcVoipCallMuteBtn;
    this.rcVoipHandfree = rcVoipHandfree;
    this.rcVoipHandfreeBtn = rcVoipHandfreeBtn;
    this.rlTimeJingyin = rlTimeJingyin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoipMultiAudioCallBottomButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoipMultiAudioCallBottomButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; attaching to parent
    // happens next, only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_voip_multi_audio_call_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoipMultiAudioCallBottomButtonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported after the block.
    int id;
    // Order of lookups: fl_connect_state, fl_whole_mute, rc_voip_call_hang_up, rc_voip_call_mute,
    // rc_voip_call_mute_btn, rc_voip_handfree, rc_voip_handfree_btn, rl_time_jingyin. If, say,
    // only rc_voip_handfree is absent, id ends as R.id.rc_voip_handfree and the last two lookups
    // never run.
    missingId: {
      id = R.id.fl_connect_state;
      FrameLayout flConnectState = rootView.findViewById(id);
      if (flConnectState == null) {
        break missingId;
      }

      id = R.id.fl_whole_mute;
      FrameLayout flWholeMute = rootView.findViewById(id);
      if (flWholeMute == null) {
        break missingId;
      }

      // This id is shared with the answer-button binding; the lookup here finds only a view
      // beneath this rootView.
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

      id = R.id.rl_time_jingyin;
      RelativeLayout rlTimeJingyin = rootView.findViewById(id);
      if (rlTimeJingyin == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups; a non-RelativeLayout root throws
      // ClassCastException at this point.
      return new LayoutVoipMultiAudioCallBottomButtonBinding((RelativeLayout) rootView,
          flConnectState, flWholeMute, rcVoipCallHangUp, rcVoipCallMute, rcVoipCallMuteBtn,
          rcVoipHandfree, rcVoipHandfreeBtn, rlTimeJingyin);
    }
    // Converts the id left by the break into its resource name, so the exception text names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
