/*
 * Binds the foruns item layout, a LinearLayout root holding an ImageView and two TextViews, to
 * typed final fields. inflate builds the tree and delegates to bind. bind looks the three children
 * up in order and throws for the first missing id, so a binding only exists with all three views
 * present.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ForunsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareItemIcon;

  /**
   * Typed as TextView; the lookup in bind fails with ClassCastException if the view with this id
   * is of another type.
   */
  @NonNull
  public final TextView ivShareItemName;

  @NonNull
  public final TextView ivShareItemName1;

  private ForunsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShareItemIcon,
      @NonNull TextView ivShareItemName, @NonNull TextView ivShareItemName1) {
    this.rootView = rootView;
    this.ivShareItemIcon = ivShareItemIcon;
    this.ivShareItemName = ivShareItemName;
    this.ivShareItemName1 = ivShareItemName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForunsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into layout params
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForunsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.foruns_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForunsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.iv_share_item_icon;
      ImageView ivShareItemIcon = rootView.findViewById(id);
      if (ivShareItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_share_item_name;
      TextView ivShareItemName = rootView.findViewById(id);
      if (ivShareItemName == null) {
        break missingId;
      }

      // A separate id from iv_share_item_name; if only this one is missing, the exception names
      // iv_share_item_name_1.
      id = R.id.iv_share_item_name_1;
      TextView ivShareItemName1 = rootView.findViewById(id);
      if (ivShareItemName1 == null) {
        break missingId;
      }

      return new ForunsItemBinding((LinearLayout) rootView, ivShareItemIcon, ivShareItemName,
          ivShareItemName1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
