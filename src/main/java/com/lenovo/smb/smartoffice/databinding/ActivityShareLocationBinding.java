/*
 * Wraps the location-sharing layout: a map view, a RecyclerView, a share-count text and three
 * ImageViews, all under a RelativeLayout root. inflate creates the tree and passes it to bind, and
 * bind can also wrap an existing tree. In either case an instance exists only if all six children
 * are found, so callers can use the fields without null checks. The binding only holds references;
 * it sets up neither the map nor the list.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.lenovo.smb.smartoffice.R;

public final class ActivityShareLocationBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the root to RelativeLayout, so the outer
   * element of the layout must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLocationGps;

  @NonNull
  public final ImageView ivQuit;

  /**
   * MapView comes from com.amap.api.maps, not from the platform, so the view at R.id.mapView must
   * be that class or the cast in bind fails.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvShareNum;

  private ActivityShareLocationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivLocationGps, @NonNull ImageView ivQuit, @NonNull MapView mapView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvShareNum) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLocationGps = ivLocationGps;
    this.ivQuit = ivQuit;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.tvShareNum = tvShareNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot is fixed at false, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_share_location, parent, false);
    // A true attachToParent with a null parent makes addView fail, so a parent must come with it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Children are checked in field order; the first absent one breaks out with its id still in
    // id, and the later ones are not checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_location_gps;
      ImageView ivLocationGps = rootView.findViewById(id);
      if (ivLocationGps == null) {
        break missingId;
      }

      id = R.id.iv_quit;
      ImageView ivQuit = rootView.findViewById(id);
      if (ivQuit == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The assignment casts the found view to MapView, so a view of another class at this id
      // throws ClassCastException, not the missing-view error.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = rootView.findViewById(id);
      if (tvShareNum == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the arguments follow the
      // constructor's order.
      return new ActivityShareLocationBinding((RelativeLayout) rootView, ivClose, ivLocationGps,
          ivQuit, mapView, recyclerView, tvShareNum);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
