/*
 * Binds the activity_location layout, whose root is a LinearLayout, to four typed fields: an
 * ImageView, a MapView, a RecyclerView and a TopBarView. Both inflate paths hand the inflated root
 * to bind. bind checks each id in a fixed order and either builds the binding or throws
 * NullPointerException naming the missing id.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocationGps;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TopBarView topBar;

  /**
   * Private, and called only once bind has confirmed that all four views exist.
   */
  private ActivityLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLocationGps, @NonNull MapView mapView, @NonNull RecyclerView rl,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.ivLocationGps = ivLocationGps;
    this.mapView = mapView;
    this.rl = rl;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout parameters from it. The root is
    // attached by addView afterwards, so the value bind receives is always the inflated layout
    // root.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so a hierarchy missing both mapView and topBar reports only
    // mapView, which is checked first.
    missingId: {
      id = R.id.iv_location_gps;
      ImageView ivLocationGps = rootView.findViewById(id);
      if (ivLocationGps == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only with all four views found. The root is cast to LinearLayout, so another root
      // type throws ClassCastException.
      return new ActivityLocationBinding((LinearLayout) rootView, ivLocationGps, mapView, rl,
          topBar);
    }
    // Reports the id by its resource name rather than its integer, resolved through rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
