/*
 * Wraps the activity_voip_multi_audio_call layout, whose LinearLayout root must contain one
 * FrameLayout. inflate builds the tree, and bind checks for that single frame before building the
 * binding, so the field never holds null.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ActivityVoipMultiAudioCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMultiAudioCall;

  private ActivityVoipMultiAudioCallBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMultiAudioCall) {
    this.rootView = rootView;
    this.flMultiAudioCall = flMultiAudioCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoipMultiAudioCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoipMultiAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout's own root is returned; it is attached below only
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_voip_multi_audio_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoipMultiAudioCallBinding bind(@NonNull View rootView) {
    // With a single view to find, a plain check takes the place of a labeled block; a miss throws
    // at once, with that id's full resource name in the message.
    int id = R.id.fl_multi_audio_call;
    FrameLayout flMultiAudioCall = rootView.findViewById(id);
    if (flMultiAudioCall == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a LinearLayout, or this cast throws ClassCastException.
    return new ActivityVoipMultiAudioCallBinding((LinearLayout) rootView, flMultiAudioCall);
  }
}
