/*
 * Binds the tab layout, a FrameLayout root with two ImageViews, so callers reach both views
 * through final fields instead of searching the tree. inflate builds the view tree and hands it to
 * bind. bind resolves each child by id and either returns a complete binding or throws, naming the
 * absent view.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class IncludeVoipMultiAudioTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView rcVoipAddBtn;

  @NonNull
  public final ImageView rcVoipMinimize;

  private IncludeVoipMultiAudioTabBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView rcVoipAddBtn, @NonNull ImageView rcVoipMinimize) {
    this.rootView = rootView;
    this.rcVoipAddBtn = rcVoipAddBtn;
    this.rcVoipMinimize = rcVoipMinimize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVoipMultiAudioTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVoipMultiAudioTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes the layout parameters of root. Attaching happens
    // afterwards through addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.include_voip_multi_audio_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVoipMultiAudioTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // rc_voip_add_btn is checked before rc_voip_minimize. When both are absent, the error names
    // rc_voip_add_btn, because the first break wins.
    missingId: {
      id = R.id.rc_voip_add_btn;
      ImageView rcVoipAddBtn = rootView.findViewById(id);
      if (rcVoipAddBtn == null) {
        break missingId;
      }

      id = R.id.rc_voip_minimize;
      ImageView rcVoipMinimize = rootView.findViewById(id);
      if (rcVoipMinimize == null) {
        break missingId;
      }

      return new IncludeVoipMultiAudioTabBinding((FrameLayout) rootView, rcVoipAddBtn,
          rcVoipMinimize);
    }
    // getResourceName turns the numeric id into a package:type/name string, so the message gives a
    // view name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
