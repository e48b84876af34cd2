/*
 * Binds the computer_config_item_layout layout: a ConstraintLayout root, a ConstraintLayout found
 * by id and two TextViews. inflate builds the tree and calls bind, which resolves the three views
 * in order and throws on the first missing one.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ComputerConfigItemLayoutBinding implements ViewBinding {
  /**
   * Stored from bind's cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById also checks the view it is called on, so this lookup succeeds whether
   * computer_config_item_layout_cl sits on the root itself or on a descendant.
   */
  @NonNull
  public final ConstraintLayout computerConfigItemLayoutCl;

  @NonNull
  public final TextView computerConfigItemLayoutDetailTv;

  @NonNull
  public final TextView computerConfigItemLayoutNameTv;

  private ComputerConfigItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout computerConfigItemLayoutCl,
      @NonNull TextView computerConfigItemLayoutDetailTv,
      @NonNull TextView computerConfigItemLayoutNameTv) {
    this.rootView = rootView;
    this.computerConfigItemLayoutCl = computerConfigItemLayoutCl;
    this.computerConfigItemLayoutDetailTv = computerConfigItemLayoutDetailTv;
    this.computerConfigItemLayoutNameTv = computerConfigItemLayoutNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComputerConfigItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComputerConfigItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps bind working on the layout root; attachToParent true with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.computer_config_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComputerConfigItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // If the _cl view is found but the detail TextView is not, id holds
      // R.id.computer_config_item_layout_detail_tv at the break and the name lookup never runs.
      id = R.id.computer_config_item_layout_cl;
      ConstraintLayout computerConfigItemLayoutCl = rootView.findViewById(id);
      if (computerConfigItemLayoutCl == null) {
        break missingId;
      }

      id = R.id.computer_config_item_layout_detail_tv;
      TextView computerConfigItemLayoutDetailTv = rootView.findViewById(id);
      if (computerConfigItemLayoutDetailTv == null) {
        break missingId;
      }

      id = R.id.computer_config_item_layout_name_tv;
      TextView computerConfigItemLayoutNameTv = rootView.findViewById(id);
      if (computerConfigItemLayoutNameTv == null) {
        break missingId;
      }

      return new ComputerConfigItemLayoutBinding((ConstraintLayout) rootView,
          computerConfigItemLayoutCl, computerConfigItemLayoutDetailTv, computerConfigItemLayoutNameTv);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
