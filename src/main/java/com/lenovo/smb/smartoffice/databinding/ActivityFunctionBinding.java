/*
 * Binds the activity_function layout, a RelativeLayout root holding a RecyclerView and a
 * TopBarView, into one object with final references. Both inflate overloads end in bind, which
 * looks each view up by ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityFunctionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvFunctionInfo;

  @NonNull
  public final TopBarView topbar;

  private ActivityFunctionBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvFunctionInfo, @NonNull TopBarView topbar) {
    this.rootView = rootView;
    this.rvFunctionInfo = rvFunctionInfo;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params here; attaching happens below when requested and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionBinding bind(@NonNull View rootView) {
    int id;
    // If rv_function_info is missing, the block exits at once with id set to it, so topbar is
    // never looked up and the message names rv_function_info.
    missingId: {
      id = R.id.rv_function_info;
      RecyclerView rvFunctionInfo = (RecyclerView) rootView.findViewById(id);
      if (rvFunctionInfo == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = (TopBarView) rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      return new ActivityFunctionBinding((RelativeLayout) rootView, rvFunctionInfo, topbar);
    }
    // Turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
