/*
 * Holds the two views of the activity_choose_chosen layout, a RecyclerView and a TopBarView, under
 * a LinearLayout root. Both inflate overloads pass the new root to bind, which looks up rc and
 * then topbar and throws a NullPointerException naming whichever is missing first.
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

public final class ActivityChooseChosenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final TopBarView topbar;

  /**
   * Only bind calls this, once both lookups have succeeded.
   */
  private ActivityChooseChosenBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rc,
      @NonNull TopBarView topbar) {
    this.rootView = rootView;
    this.rc = rc;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseChosenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseChosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only through addView below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_chosen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseChosenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.rc;
      RecyclerView rc = rootView.findViewById(id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // If rc and topbar are both found but the root is not a LinearLayout, the cast throws
      // ClassCastException.
      return new ActivityChooseChosenBinding((LinearLayout) rootView, rc, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
