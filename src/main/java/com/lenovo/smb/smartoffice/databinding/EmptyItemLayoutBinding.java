/*
 * Binds the empty-item layout, a ConstraintLayout root holding one ImageView and one TextView, to
 * typed final fields. Both inflate overloads go through bind, which requires both children to be
 * present and reports the first missing id in the exception.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class EmptyItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyItemLayoutIv;

  @NonNull
  public final TextView emptyItemLayoutTv;

  private EmptyItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyItemLayoutIv, @NonNull TextView emptyItemLayoutTv) {
    this.rootView = rootView;
    this.emptyItemLayoutIv = emptyItemLayoutIv;
    this.emptyItemLayoutTv = emptyItemLayoutTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The image is checked before the text, so if both are missing the message names
      // empty_item_layout_iv.
      id = R.id.empty_item_layout_iv;
      ImageView emptyItemLayoutIv = rootView.findViewById(id);
      if (emptyItemLayoutIv == null) {
        break missingId;
      }

      id = R.id.empty_item_layout_tv;
      TextView emptyItemLayoutTv = rootView.findViewById(id);
      if (emptyItemLayoutTv == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout for this cast; calling bind on any other view
      // type throws ClassCastException.
      return new EmptyItemLayoutBinding((ConstraintLayout) rootView, emptyItemLayoutIv,
          emptyItemLayoutTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
