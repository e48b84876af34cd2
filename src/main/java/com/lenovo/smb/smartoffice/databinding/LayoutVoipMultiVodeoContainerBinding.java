/*
 * Wraps the multi-party video container layout, whose only public view is its own LinearLayout
 * root. Both inflate overloads pass the new root to bind. bind performs no lookups and stores the
 * root twice, so llVoipVideoContainer and getRoot return the same object.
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

public final class LayoutVoipMultiVodeoContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVoipVideoContainer;

  /**
   * Both arguments are the same view when called from bind.
   */
  private LayoutVoipMultiVodeoContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVoipVideoContainer) {
    this.rootView = rootView;
    this.llVoipVideoContainer = llVoipVideoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoipMultiVodeoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoipMultiVodeoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false here so inflate returns the layout root; addView on parent runs only
    // when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_voip_multi_vodeo_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoipMultiVodeoContainerBinding bind(@NonNull View rootView) {
    // With no child lookups, a missing view cannot be reported, so the only check is on rootView
    // itself, and the message names the argument instead of a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as the container field; a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout llVoipVideoContainer = (LinearLayout) rootView;

    return new LayoutVoipMultiVodeoContainerBinding((LinearLayout) rootView, llVoipVideoContainer);
  }
}
