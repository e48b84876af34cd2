/*
 * Wraps an inflated item_bottom_string layout, a LinearLayout root holding the item_lien view and
 * the tv_title text view. bind finds item_lien and then tv_title, building the holder only when
 * both exist and otherwise throwing with the missing id's resource name. The inflate methods just
 * create the tree first.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemBottomStringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemLien;

  @NonNull
  public final TextView tvTitle;

  private ItemBottomStringBinding(@NonNull LinearLayout rootView, @NonNull View itemLien,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemLien = itemLien;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the optional parent contributes layout params only. Attaching
    // follows when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomStringBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_lien;
      // item_lien is kept as a plain View without a cast, so the layout may use any view type for
      // it.
      View itemLien = rootView.findViewById(id);
      if (itemLien == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBottomStringBinding((LinearLayout) rootView, itemLien, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
