/*
 * Binds the item_version layout's tv_version_name and tv_version_time text views to final fields.
 * inflate builds the tree, and bind looks up both ids in that order, throwing a
 * NullPointerException that names the first missing one. Otherwise bind wraps the LinearLayout
 * root and both views in a new instance.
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

public final class ItemVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvVersionTime;

  /**
   * Reached only from bind, after both lookups have found their views.
   */
  private ItemVersionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVersionName,
      @NonNull TextView tvVersionTime) {
    this.rootView = rootView;
    this.tvVersionName = tvVersionName;
    this.tvVersionTime = tvVersionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes the return value the root rather than the parent; addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.item_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVersionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.tv_version_name;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.tv_version_time;
      TextView tvVersionTime = rootView.findViewById(id);
      if (tvVersionTime == null) {
        break missingId;
      }

      return new ItemVersionBinding((LinearLayout) rootView, tvVersionName, tvVersionTime);
    }
    // If tv_version_name is missing, tv_version_time is never looked up and id stays
    // R.id.tv_version_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
