/*
 * Binds the activity_select_building_name_or_floor layout to two typed references plus its
 * LinearLayout root. inflate creates the layout and passes the root to bind. bind looks up the two
 * required ids and throws if either is absent.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivitySelectBuildingNameOrFloorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final TopBarView topbar;

  /**
   * Only bind creates instances, after both lookups succeed.
   */
  private ActivitySelectBuildingNameOrFloorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lv, @NonNull TopBarView topbar) {
    this.rootView = rootView;
    this.lv = lv;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBuildingNameOrFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBuildingNameOrFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false returns the layout root itself, which bind then searches.
    View root = inflater.inflate(R.layout.activity_select_building_name_or_floor, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBuildingNameOrFloorBinding bind(@NonNull View rootView) {
    // Records which of the two ids is being looked up, for the error message.
    int id;
    missingId: {
      id = R.id.lv;
      RecyclerView lv = (RecyclerView) rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = (TopBarView) rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySelectBuildingNameOrFloorBinding((LinearLayout) rootView, lv, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of whichever id was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
