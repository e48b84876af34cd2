/*
 * Binds the show-location layout to seven typed views: a map view, a top bar, a location container
 * with two texts, and two ImageViews, under a RelativeLayout root. inflate creates the tree and
 * passes it to bind, and bind alone wraps a tree that already exists. bind finds each child in a
 * fixed order and only builds the holder when all seven are present; otherwise it throws, naming
 * the first absent id. Fields are final and non-null once built.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityShowLocationBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the root to RelativeLayout, so the layout
   * must use one at the top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocationGps;

  @NonNull
  public final ImageView ivOpenOther;

  /**
   * Typed as RelativeLayout despite the ll prefix; the view at ll_location must be a
   * RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout llLocation;

  @NonNull
  public final MapView mapView;

  /**
   * Found by R.id.topBar, not the top_bar or topbar ids the other layouts use, so this layout must
   * spell its id this way.
   */
  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationDetail;

  private ActivityShowLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLocationGps, @NonNull ImageView ivOpenOther,
      @NonNull RelativeLayout llLocation, @NonNull MapView mapView, @NonNull TopBarView topBar,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationDetail) {
    this.rootView = rootView;
    this.ivLocationGps = ivLocationGps;
    this.ivOpenOther = ivOpenOther;
    this.llLocation = llLocation;
    this.mapView = mapView;
    this.topBar = topBar;
    this.tvLocation = tvLocation;
    this.tvLocationDetail = tvLocationDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot is always false, so bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_show_location, parent, false);
    // A true attachToParent needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Seven lookups run in field order; the first null breaks out with that view's id still in id,
    // and later views are not checked.
    missingId: {
      id = R.id.iv_location_gps;
      ImageView ivLocationGps = rootView.findViewById(id);
      if (ivLocationGps == null) {
        break missingId;
      }

      id = R.id.iv_open_other;
      ImageView ivOpenOther = rootView.findViewById(id);
      if (ivOpenOther == null) {
        break missingId;
      }

      id = R.id.ll_location;
      RelativeLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.mapView;
      // findViewById returns the first match in the tree, and the assignment casts it to MapView,
      // so a view of another class here throws ClassCastException.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_detail;
      TextView tvLocationDetail = rootView.findViewById(id);
      if (tvLocationDetail == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments follow the constructor's order,
      // and the cast needs a RelativeLayout root.
      return new ActivityShowLocationBinding((RelativeLayout) rootView, ivLocationGps, ivOpenOther,
          llLocation, mapView, topBar, tvLocation, tvLocationDetail);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
