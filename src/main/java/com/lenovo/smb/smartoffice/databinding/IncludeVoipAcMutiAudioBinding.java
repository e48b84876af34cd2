/*
 * Binds include_voip_ac_muti_audio, a layout whose root LinearLayout is exposed as
 * rcVoipContainer. inflate creates the tree, and bind wraps its root without searching for any
 * child by id.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class IncludeVoipAcMutiAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rcVoipContainer;

  private IncludeVoipAcMutiAudioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rcVoipContainer) {
    this.rootView = rootView;
    this.rcVoipContainer = rcVoipContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVoipAcMutiAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVoipAcMutiAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_voip_ac_muti_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVoipAcMutiAudioBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument at run time, so this check throws a
    // NullPointerException naming rootView before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: rcVoipContainer is the root, so it and getRoot() return the same
    // LinearLayout. Any other root type fails this cast.
    LinearLayout rcVoipContainer = (LinearLayout) rootView;

    return new IncludeVoipAcMutiAudioBinding((LinearLayout) rootView, rcVoipContainer);
  }
}
