/*
 * Binds the computer_detail_empty_layout layout, which exposes one ImageView under a
 * ConstraintLayout root; inflate builds the tree and bind checks that the ImageView exists.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ComputerDetailEmptyLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView computerDetailEmptyLayoutIv;

  private ComputerDetailEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView computerDetailEmptyLayoutIv) {
    this.rootView = rootView;
    this.computerDetailEmptyLayoutIv = computerDetailEmptyLayoutIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComputerDetailEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root, no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComputerDetailEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only after inflation, so bind receives the layout root;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.computer_detail_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComputerDetailEmptyLayoutBinding bind(@NonNull View rootView) {
    // With a single lookup there is no need for a labelled block: a null result throws at once,
    // with a message ending in id/computer_detail_empty_layout_iv.
    int id = R.id.computer_detail_empty_layout_iv;
    ImageView computerDetailEmptyLayoutIv = rootView.findViewById(id);
    if (computerDetailEmptyLayoutIv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    return new ComputerDetailEmptyLayoutBinding((ConstraintLayout) rootView,
        computerDetailEmptyLayoutIv);
  }
}
