/*
 * Binds the toast_content_layout layout, whose FrameLayout root wraps a LinearLayout and a
 * TextView found by id. inflate produces the tree and passes it to bind. bind returns a binding
 * only if both children exist; otherwise it throws with the resource name of the first missing id.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ToastContentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child view inside the root, not the FrameLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout toastContentLayoutRoot;

  @NonNull
  public final TextView toastContentLayoutTv;

  private ToastContentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout toastContentLayoutRoot, @NonNull TextView toastContentLayoutTv) {
    this.rootView = rootView;
    this.toastContentLayoutRoot = toastContentLayoutRoot;
    this.toastContentLayoutTv = toastContentLayoutTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind sees the layout root; attachment, when requested,
    // happens via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastContentLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // toast_content_layout_root is looked up first, so when both children are absent that id is
    // the one reported.
    missingId: {
      id = R.id.toast_content_layout_root;
      LinearLayout toastContentLayoutRoot = (LinearLayout) rootView.findViewById(id);
      if (toastContentLayoutRoot == null) {
        break missingId;
      }

      id = R.id.toast_content_layout_tv;
      TextView toastContentLayoutTv = (TextView) rootView.findViewById(id);
      if (toastContentLayoutTv == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException for any other root type.
      return new ToastContentLayoutBinding((FrameLayout) rootView, toastContentLayoutRoot,
          toastContentLayoutTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
