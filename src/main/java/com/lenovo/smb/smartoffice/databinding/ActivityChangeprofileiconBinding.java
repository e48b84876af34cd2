/*
 * Holds the three views of the activity_changeprofileicon layout, an ImageView, a TopBarView and a
 * TextView, under a RelativeLayout root. Inflation and binding of an existing root both funnel
 * into bind, which finds each view by ID and fails with a NullPointerException naming the first ID
 * it cannot resolve. The views are stored once and the binding itself adds no behaviour.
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

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityChangeprofileiconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final TextView tvChangeIcon;

  /**
   * Called only from bind with three non-null views.
   */
  private ActivityChangeprofileiconBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TopBarView topBar, @NonNull TextView tvChangeIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.topBar = topBar;
    this.tvChangeIcon = tvChangeIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeprofileiconBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeprofileiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the inflated root as the value handed to
    // bind, whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_changeprofileicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeprofileiconBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // Order is iv_icon, top_bar, tv_change_icon; with only top_bar missing, id ends at
    // R.id.top_bar and the exception names it.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBarView topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_change_icon;
      TextView tvChangeIcon = rootView.findViewById(id);
      if (tvChangeIcon == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new ActivityChangeprofileiconBinding((RelativeLayout) rootView, ivIcon, topBar,
          tvChangeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
