/*
 * Binds a service-item layout whose ConstraintLayout root holds one ImageView and one TextView.
 * The inflate overloads build the view tree and pass its root to bind. bind looks up both children
 * by id and constructs the binding through the private constructor. If either child is absent, it
 * throws a NullPointerException that names that resource instead.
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

public final class ComputerServiceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView computerServiceItemLayoutIv;

  @NonNull
  public final TextView computerServiceItemLayoutTv;

  private ComputerServiceItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView computerServiceItemLayoutIv,
      @NonNull TextView computerServiceItemLayoutTv) {
    this.rootView = rootView;
    this.computerServiceItemLayoutIv = computerServiceItemLayoutIv;
    this.computerServiceItemLayoutTv = computerServiceItemLayoutTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComputerServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item is left detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComputerServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and the view is attached in the next step
    // only when asked. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.computer_service_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComputerServiceItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // The image is checked before the text, so when both are missing the message names only the
    // image id.
    missingId: {
      id = R.id.computer_service_item_layout_iv;
      ImageView computerServiceItemLayoutIv = rootView.findViewById(id);
      if (computerServiceItemLayoutIv == null) {
        break missingId;
      }

      id = R.id.computer_service_item_layout_tv;
      TextView computerServiceItemLayoutTv = rootView.findViewById(id);
      if (computerServiceItemLayoutTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type throws
      // ClassCastException rather than the missing-view error.
      return new ComputerServiceItemLayoutBinding((ConstraintLayout) rootView, computerServiceItemLayoutIv,
          computerServiceItemLayoutTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
