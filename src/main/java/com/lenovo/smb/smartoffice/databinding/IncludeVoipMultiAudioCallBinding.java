/*
 * Binds include_voip_multi_audio_call, whose root is a RelativeLayout, and exposes a RecyclerView
 * and a nested RelativeLayout found by id. bind looks up the RecyclerView first and the control
 * layout second, and throws naming the first one that is absent. The fields are final and set once
 * by the private constructor.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class IncludeVoipMultiAudioCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcVoipOutgoingMaudio;

  @NonNull
  public final RelativeLayout voipControlLayout;

  private IncludeVoipMultiAudioCallBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcVoipOutgoingMaudio, @NonNull RelativeLayout voipControlLayout) {
    this.rootView = rootView;
    this.rcVoipOutgoingMaudio = rcVoipOutgoingMaudio;
    this.voipControlLayout = voipControlLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is RelativeLayout, narrowing ViewBinding's View, so callers get the concrete
    // root type without a cast.
    return rootView;
  }

  @NonNull
  public static IncludeVoipMultiAudioCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVoipMultiAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; it is attached only through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_voip_multi_audio_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVoipMultiAudioCallBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rc_voip_outgoing_maudio;
      RecyclerView rcVoipOutgoingMaudio = rootView.findViewById(id);
      if (rcVoipOutgoingMaudio == null) {
        break missingId;
      }

      id = R.id.voip_control_layout;
      RelativeLayout voipControlLayout = rootView.findViewById(id);
      if (voipControlLayout == null) {
        break missingId;
      }

      // Both lookups succeeded. The root cast requires a RelativeLayout at the top of this layout;
      // any other type throws ClassCastException.
      return new IncludeVoipMultiAudioCallBinding((RelativeLayout) rootView, rcVoipOutgoingMaudio,
          voipControlLayout);
    }
    // Example: with rc_voip_outgoing_maudio present and voip_control_layout missing, id holds
    // voip_control_layout and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
