/*
 * Binds include_viop_multi_audio_whole_mute, whose only exposed view, llAllMute, is the root
 * LinearLayout itself. bind therefore performs no id lookups and cannot fail with a missing-view
 * error.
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

public final class IncludeViopMultiAudioWholeMuteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllMute;

  private IncludeViopMultiAudioWholeMuteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllMute) {
    this.rootView = rootView;
    this.llAllMute = llAllMute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeViopMultiAudioWholeMuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeViopMultiAudioWholeMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_viop_multi_audio_whole_mute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeViopMultiAudioWholeMuteBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check turns a null
    // root into a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llAllMute and getRoot() are the same object, and a root of any other type throws
    // ClassCastException here.
    LinearLayout llAllMute = (LinearLayout) rootView;

    return new IncludeViopMultiAudioWholeMuteBinding((LinearLayout) rootView, llAllMute);
  }
}
