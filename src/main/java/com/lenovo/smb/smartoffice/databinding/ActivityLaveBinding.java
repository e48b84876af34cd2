/*
 * Binds the activity_lave layout, a LinearLayout root holding two RadioButtons, a RadioGroup, a
 * FrameLayout and a TopBarView, to typed fields. The inflate methods and direct callers both pass
 * through bind. bind resolves each id in turn and constructs the binding only after all five
 * lookups succeed; otherwise it throws NullPointerException naming the first missing id.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityLaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton btLeave;

  @NonNull
  public final RadioButton btLeaverecord;

  @NonNull
  public final FrameLayout flLeave;

  @NonNull
  public final RadioGroup leaveGroup;

  @NonNull
  public final TopBarView topbar;

  /**
   * Private, so every instance has passed bind's null checks and holds five non-null views plus
   * the root.
   */
  private ActivityLaveBinding(@NonNull LinearLayout rootView, @NonNull RadioButton btLeave,
      @NonNull RadioButton btLeaverecord, @NonNull FrameLayout flLeave,
      @NonNull RadioGroup leaveGroup, @NonNull TopBarView topbar) {
    this.rootView = rootView;
    this.btLeave = btLeave;
    this.btLeaverecord = btLeaverecord;
    this.flLeave = flLeave;
    this.leaveGroup = leaveGroup;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, which also means the attachToParent branch in the three-argument
    // overload is never taken from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned value equal to the layout root. When
    // attachToParent is true, parent must not be null, because addView is called on it next.
    View root = inflater.inflate(R.layout.activity_lave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaveBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw below. The value left in id is the one reported.
    missingId: {
      id = R.id.bt_leave;
      RadioButton btLeave = rootView.findViewById(id);
      if (btLeave == null) {
        break missingId;
      }

      id = R.id.bt_leaverecord;
      RadioButton btLeaverecord = rootView.findViewById(id);
      if (btLeaverecord == null) {
        break missingId;
      }

      id = R.id.fl_leave;
      FrameLayout flLeave = rootView.findViewById(id);
      if (flLeave == null) {
        break missingId;
      }

      // findViewById is generic, so the result is cast to RadioGroup on assignment; a view of
      // another type under leave_group throws ClassCastException here instead of reaching the null
      // check.
      id = R.id.leave_group;
      RadioGroup leaveGroup = rootView.findViewById(id);
      if (leaveGroup == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // Runs only after all five lookups have passed. The root is cast to LinearLayout, so binding
      // a view of another root type throws ClassCastException.
      return new ActivityLaveBinding((LinearLayout) rootView, btLeave, btLeaverecord, flLeave,
          leaveGroup, topbar);
    }
    // The name comes from the view's own resources, so the reported id is resolved to its
    // package:id/entry form, for example one ending in id/leave_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
