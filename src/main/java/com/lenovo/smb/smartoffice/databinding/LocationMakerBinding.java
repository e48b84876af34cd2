/*
 * Holds the two ImageView children, iv_gps and iv_icon, of a layout with a LinearLayout root.
 * Callers either create the layout with inflate or wrap an existing one with bind; both paths end
 * in bind. bind checks each child in turn and stops at the first missing one.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class LocationMakerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGps;

  @NonNull
  public final ImageView ivIcon;

  private LocationMakerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGps,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivGps = ivGps;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationMakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root; attaching, when requested, is done by
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.location_maker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationMakerBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, which names its ID.
    int id;
    missingId: {
      // If both images are missing, the message names iv_gps, because the break happens before
      // iv_icon is checked.
      id = R.id.iv_gps;
      ImageView ivGps = rootView.findViewById(id);
      if (ivGps == null) {
        break missingId;
      }

      // Other layouts also use iv_icon; this lookup is limited to this root's subtree, so they do
      // not clash.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups pass.
      return new LocationMakerBinding((LinearLayout) rootView, ivGps, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
