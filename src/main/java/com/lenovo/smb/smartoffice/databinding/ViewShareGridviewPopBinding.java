/*
 * Binds the view_share_gridview_pop layout, a LinearLayout root holding an icon ImageView and a
 * name TextView. inflate builds the tree and passes its root to bind. bind looks up both children
 * and returns an instance only if both exist; otherwise it throws with the missing ID's resource
 * name.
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

public final class ViewShareGridviewPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareItemIcon;

  /**
   * Despite its iv prefix, this field holds a TextView, the same type the lookup in bind assigns
   * to it.
   */
  @NonNull
  public final TextView ivShareItemName;

  private ViewShareGridviewPopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShareItemIcon, @NonNull TextView ivShareItemName) {
    this.rootView = rootView;
    this.ivShareItemIcon = ivShareItemIcon;
    this.ivShareItemName = ivShareItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareGridviewPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareGridviewPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; adding it to parent happens only when attachToParent
    // is true, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_share_gridview_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareGridviewPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_share_item_icon;
      // findViewById is generic, so a view with this ID but a different type fails with a
      // ClassCastException rather than a null.
      ImageView ivShareItemIcon = rootView.findViewById(id);
      if (ivShareItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_share_item_name;
      TextView ivShareItemName = rootView.findViewById(id);
      if (ivShareItemName == null) {
        break missingId;
      }

      return new ViewShareGridviewPopBinding((LinearLayout) rootView, ivShareItemIcon,
          ivShareItemName);
    }
    // id still holds whichever of the two IDs was last assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
