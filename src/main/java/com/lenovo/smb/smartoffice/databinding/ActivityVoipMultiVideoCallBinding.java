/*
 * Holds typed references to eleven child views of the activity_voip_multi_video_call layout, whose
 * root is a RelativeLayout. Either inflate overload creates the tree and hands its root to bind.
 * bind looks up all eleven ids in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. The binding keeps no state beyond these final references, which
 * are set once in the private constructor.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.dalromex.widget.ContainerLayout;

public final class ActivityVoipMultiVideoCallBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root it receives to that type; getRoot returns
   * it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById returns its result already cast to the variable's type, so the view carrying
   * cl_local_user_view must really be a ContainerLayout, or the assignment in bind throws
   * ClassCastException; the same holds for every field here.
   */
  @NonNull
  public final ContainerLayout clLocalUserView;

  @NonNull
  public final FrameLayout flTopContainer;

  @NonNull
  public final LinearLayout llBottomButtonContainer;

  @NonNull
  public final LinearLayout llRcCrame;

  @NonNull
  public final RecyclerView rcBg;

  @NonNull
  public final RecyclerView rcMultiVodeoCall;

  @NonNull
  public final FrameLayout rcParticipantPortaitContainer;

  @NonNull
  public final LinearLayout rcVoipCallInfoLayout;

  @NonNull
  public final ImageView rcVoipSwitchCamera;

  @NonNull
  public final TextView tvVodeoConnectTimer;

  @NonNull
  public final TextView tvVodeoTitleName;

  /**
   * Called only from bind, after every lookup succeeded, so none of the eleven fields can hold
   * null.
   */
  private ActivityVoipMultiVideoCallBinding(@NonNull RelativeLayout rootView,
      @NonNull ContainerLayout clLocalUserView, @NonNull FrameLayout flTopContainer,
      @NonNull LinearLayout llBottomButtonContainer, @NonNull LinearLayout llRcCrame,
      @NonNull RecyclerView rcBg, @NonNull RecyclerView rcMultiVodeoCall,
      @NonNull FrameLayout rcParticipantPortaitContainer,
      @NonNull LinearLayout rcVoipCallInfoLayout, @NonNull ImageView rcVoipSwitchCamera,
      @NonNull TextView tvVodeoConnectTimer, @NonNull TextView tvVodeoTitleName) {
    this.rootView = rootView;
    this.clLocalUserView = clLocalUserView;
    this.flTopContainer = flTopContainer;
    this.llBottomButtonContainer = llBottomButtonContainer;
    this.llRcCrame = llRcCrame;
    this.rcBg = rcBg;
    this.rcMultiVodeoCall = rcMultiVodeoCall;
    this.rcParticipantPortaitContainer = rcParticipantPortaitContainer;
    this.rcVoipCallInfoLayout = rcVoipCallInfoLayout;
    this.rcVoipSwitchCamera = rcVoipSwitchCamera;
    this.tvVodeoConnectTimer = tvVodeoConnectTimer;
    this.tvVodeoTitleName = tvVodeoTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoipMultiVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from the inflater, so its XML sizing applies
    // only once it is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoipMultiVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout's root, not parent, is what bind receives; parent, if
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_voip_multi_video_call, parent, false);
    if (attachToParent) {
      // Attaching by hand here means attachToParent set to true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoipMultiVideoCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run from cl_local_user_view to tv_vodeo_title_name in field order, and id is updated
    // before each one, so a break leaves id at the first absent view even when several are
    // missing.
    missingId: {
      id = R.id.cl_local_user_view;
      // findViewById checks rootView and then its descendants, returning the first view with the
      // id, or null if there is none.
      ContainerLayout clLocalUserView = rootView.findViewById(id);
      if (clLocalUserView == null) {
        break missingId;
      }

      id = R.id.fl_top_container;
      FrameLayout flTopContainer = rootView.findViewById(id);
      if (flTopContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom_button_container;
      LinearLayout llBottomButtonContainer = rootView.findViewById(id);
      if (llBottomButtonContainer == null) {
        break missingId;
      }

      id = R.id.ll_rc_crame;
      LinearLayout llRcCrame = rootView.findViewById(id);
      if (llRcCrame == null) {
        break missingId;
      }

      id = R.id.rc_bg;
      RecyclerView rcBg = rootView.findViewById(id);
      if (rcBg == null) {
        break missingId;
      }

      id = R.id.rc_multi_vodeo_call;
      RecyclerView rcMultiVodeoCall = rootView.findViewById(id);
      if (rcMultiVodeoCall == null) {
        break missingId;
      }

      id = R.id.rc_participant_portait_container;
      FrameLayout rcParticipantPortaitContainer = rootView.findViewById(id);
      if (rcParticipantPortaitContainer == null) {
        break missingId;
      }

      id = R.id.rc_voip_call_info_layout;
      LinearLayout rcVoipCallInfoLayout = rootView.findViewById(id);
      if (rcVoipCallInfoLayout == null) {
        break missingId;
      }

      id = R.id.rc_voip_switch_camera;
      ImageView rcVoipSwitchCamera = rootView.findViewById(id);
      if (rcVoipSwitchCamera == null) {
        break missingId;
      }

      id = R.id.tv_vodeo_connect_timer;
      TextView tvVodeoConnectTimer = rootView.findViewById(id);
      if (tvVodeoConnectTimer == null) {
        break missingId;
      }

      id = R.id.tv_vodeo_title_name;
      TextView tvVodeoTitleName = rootView.findViewById(id);
      if (tvVodeoTitleName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException unless
      // rootView is a RelativeLayout.
      return new ActivityVoipMultiVideoCallBinding((RelativeLayout) rootView, clLocalUserView,
          flTopContainer, llBottomButtonContainer, llRcCrame, rcBg, rcMultiVodeoCall,
          rcParticipantPortaitContainer, rcVoipCallInfoLayout, rcVoipSwitchCamera,
          tvVodeoConnectTimer, tvVodeoTitleName);
    }
    // Example: with rc_bg absent but cl_local_user_view through ll_rc_crame present, id holds
    // R.id.rc_bg, and the message ends with the package name followed by ":id/rc_bg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
