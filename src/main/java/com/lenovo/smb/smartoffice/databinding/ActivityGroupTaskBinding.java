/*
 * Gives typed access to the views of the activity_group_task layout so callers can skip their own
 * lookups. An instance comes from one of the two inflate overloads, which both end in bind, or
 * from bind on a root that is already inflated. bind looks up six required children by ID in a
 * fixed order and builds the object only when every lookup succeeds. The first view it cannot find
 * stops it with a NullPointerException that names that view's resource. The root is cast to
 * LinearLayout, so the layout's top element must be one.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityGroupTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGroupTask;

  @NonNull
  public final LinearLayout llGroupTaskStatus;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvGroupTask;

  @NonNull
  public final TextView tvGroupTaskStatus;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private ActivityGroupTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGroupTask, @NonNull LinearLayout llGroupTaskStatus,
      @NonNull RecyclerView lv, @NonNull TopBarView topbar, @NonNull TextView tvGroupTask,
      @NonNull TextView tvGroupTaskStatus) {
    this.rootView = rootView;
    this.llGroupTask = llGroupTask;
    this.llGroupTaskStatus = llGroupTaskStatus;
    this.lv = lv;
    this.topbar = topbar;
    this.tvGroupTask = tvGroupTask;
    this.tvGroupTaskStatus = tvGroupTaskStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // is what bind needs. Attaching happens separately below. When attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_group_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID it missed. For
    // example, if ll_group_task_status is absent, the loop stops there and the error names that
    // resource, not ll_group_task.
    missingId: {
      id = R.id.ll_group_task;
      LinearLayout llGroupTask = rootView.findViewById(id);
      if (llGroupTask == null) {
        break missingId;
      }

      id = R.id.ll_group_task_status;
      LinearLayout llGroupTaskStatus = rootView.findViewById(id);
      if (llGroupTaskStatus == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_group_task;
      TextView tvGroupTask = rootView.findViewById(id);
      if (tvGroupTask == null) {
        break missingId;
      }

      id = R.id.tv_group_task_status;
      TextView tvGroupTaskStatus = rootView.findViewById(id);
      if (tvGroupTaskStatus == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even after every
      // child was found.
      return new ActivityGroupTaskBinding((LinearLayout) rootView, llGroupTask, llGroupTaskStatus,
          lv, topbar, tvGroupTask, tvGroupTaskStatus);
    }
    // Turns the numeric ID into its full resource name, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
