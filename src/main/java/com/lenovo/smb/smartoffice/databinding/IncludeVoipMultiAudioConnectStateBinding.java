/*
 * Wraps the inflated connect-state layout, a RelativeLayout root holding two TextViews, and
 * exposes those views as final fields. Both inflate overloads end in bind. bind looks up each
 * child once by id and builds the object only when every one is found. An instance holds nothing
 * beyond the view references fixed at construction.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class IncludeVoipMultiAudioConnectStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvConnectStateName;

  @NonNull
  public final TextView tvConnectTimer;

  private IncludeVoipMultiAudioConnectStateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvConnectStateName, @NonNull TextView tvConnectTimer) {
    this.rootView = rootView;
    this.tvConnectStateName = tvConnectStateName;
    this.tvConnectTimer = tvConnectTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVoipMultiAudioConnectStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVoipMultiAudioConnectStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // parameters. The addView below does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_voip_multi_audio_connect_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVoipMultiAudioConnectStateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Lookups run in a fixed order, so only the first absent view is reported. If
    // tv_connect_state_name exists but tv_connect_timer does not, the message ends with the
    // resource name of tv_connect_timer.
    missingId: {
      id = R.id.tv_connect_state_name;
      TextView tvConnectStateName = rootView.findViewById(id);
      if (tvConnectStateName == null) {
        break missingId;
      }

      id = R.id.tv_connect_timer;
      TextView tvConnectTimer = rootView.findViewById(id);
      if (tvConnectTimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when both
      // children were found.
      return new IncludeVoipMultiAudioConnectStateBinding((RelativeLayout) rootView,
          tvConnectStateName, tvConnectTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
