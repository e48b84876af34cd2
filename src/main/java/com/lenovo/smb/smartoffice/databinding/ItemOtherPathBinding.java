/*
 * Wraps a LinearLayout row with a single TextView, tvPath, found by the ID tv_path. bind needs
 * just one check, so it throws inline without the labeled block that the multi-view bindings use.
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

public final class ItemOtherPathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPath;

  private ItemOtherPathBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPath) {
    this.rootView = rootView;
    this.tvPath = tvPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherPathBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_other_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherPathBinding bind(@NonNull View rootView) {
    int id = R.id.tv_path;
    TextView tvPath = rootView.findViewById(id);
    // A null here means neither the root nor any descendant carries tv_path; the exception names
    // that ID.
    if (tvPath == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemOtherPathBinding((LinearLayout) rootView, tvPath);
  }
}
