/*
 * Binds R.layout.activity_schdule_remind, a LinearLayout holding a RecyclerView and a TopBarView.
 * inflate builds the tree, and bind resolves both children by id or throws naming the first one
 * absent.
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

public final class ActivitySchduleRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView reference is held; the binding sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final TopBarView topbar;

  private ActivitySchduleRemindBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rc,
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
  public static ActivitySchduleRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchduleRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_schdule_remind, parent, false);
    // parent is the ViewGroup the caller passed. addView without an index appends the root as its
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchduleRemindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // rc is checked before topbar, so a layout missing both reports rc.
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

      return new ActivitySchduleRemindBinding((LinearLayout) rootView, rc, topbar);
    }
    // getResourceName turns the int id into package:type/entry text for the message. It would
    // itself throw Resources.NotFoundException if the id were not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
