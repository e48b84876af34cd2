/*
 * Binds the activity_app_manage layout: a LinearLayout root with a RecyclerView
 * activity_app_manage_rv and a TopBarView activity_app_manage_tb. inflate produces the tree and
 * delegates to bind. bind finds the list and then the top bar, and either constructs the binding
 * with both non-null or throws naming the first missing ID.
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

public final class ActivityAppManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityAppManageRv;

  @NonNull
  public final TopBarView activityAppManageTb;

  private ActivityAppManageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityAppManageRv, @NonNull TopBarView activityAppManageTb) {
    this.rootView = rootView;
    this.activityAppManageRv = activityAppManageRv;
    this.activityAppManageTb = activityAppManageTb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_manage, parent, false);
    // Adding after inflation means the returned binding's root is the inflated layout, not the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // Checked before the top bar, so when both are absent the error names
      // activity_app_manage_rv.
      id = R.id.activity_app_manage_rv;
      RecyclerView activityAppManageRv = rootView.findViewById(id);
      if (activityAppManageRv == null) {
        break missingId;
      }

      id = R.id.activity_app_manage_tb;
      TopBarView activityAppManageTb = rootView.findViewById(id);
      if (activityAppManageTb == null) {
        break missingId;
      }

      return new ActivityAppManageBinding((LinearLayout) rootView, activityAppManageRv,
          activityAppManageTb);
    }
    // id still holds the ID of the lookup that failed, because each step assigns it before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
