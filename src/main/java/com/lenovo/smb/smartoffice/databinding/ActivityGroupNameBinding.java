/*
 * Binds the activity_group_name layout to typed fields under a LinearLayout root. inflate builds
 * the tree and calls bind, which finds each of three required views by ID and throws on the first
 * one missing, so a returned instance has all fields set.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityGroupNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RelativeLayout rlSearchDelete;

  @NonNull
  public final TopBarView topbar;

  /**
   * Fields are final and assigned once, so the references never change after binding.
   */
  private ActivityGroupNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull RelativeLayout rlSearchDelete, @NonNull TopBarView topbar) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.rlSearchDelete = rlSearchDelete;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_name, parent, false);
    // Requires a non-null parent; with attachToParent true and no parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      // rl_search_delete must resolve to a RelativeLayout; a view of another type under this ID
      // fails the implicit cast with ClassCastException.
      id = R.id.rl_search_delete;
      RelativeLayout rlSearchDelete = rootView.findViewById(id);
      if (rlSearchDelete == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      return new ActivityGroupNameBinding((LinearLayout) rootView, etContent, rlSearchDelete,
          topbar);
    }
    // Reached only through a break; id then holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
