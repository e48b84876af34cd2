/*
 * Holds typed references to the views of the activity_group_create_task layout, whose root must be
 * a LinearLayout. Instances come from inflate, which builds the layout and then calls bind, or
 * from bind on an existing view tree. bind looks up each required child by ID and fails on the
 * first one absent, so every public field is non-null once an instance exists.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityGroupCreateTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTaskName;

  @NonNull
  public final LinearLayout llSelectUser;

  @NonNull
  public final LinearLayout llTaskTime;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvSelectUser;

  @NonNull
  public final TextView tvTaskTime;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private ActivityGroupCreateTaskBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTaskName, @NonNull LinearLayout llSelectUser,
      @NonNull LinearLayout llTaskTime, @NonNull RecyclerView lv, @NonNull TopBarView topbar,
      @NonNull TextView tvSelectUser, @NonNull TextView tvTaskTime) {
    this.rootView = rootView;
    this.etTaskName = etTaskName;
    this.llSelectUser = llSelectUser;
    this.llTaskTime = llTaskTime;
    this.lv = lv;
    this.topbar = topbar;
    this.tvSelectUser = tvSelectUser;
    this.tvTaskTime = tvTaskTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupCreateTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a given parent still supplies the
    // root's layout parameters; attaching, if asked for, happens below.
    View root = inflater.inflate(R.layout.activity_group_create_task, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupCreateTaskBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Views are checked in this order and only the first absent one is reported: if et_task_name
      // is found but ll_select_user is not, id still holds ll_select_user's ID when the block
      // exits.
      id = R.id.et_task_name;
      EditText etTaskName = rootView.findViewById(id);
      if (etTaskName == null) {
        break missingId;
      }

      id = R.id.ll_select_user;
      LinearLayout llSelectUser = rootView.findViewById(id);
      if (llSelectUser == null) {
        break missingId;
      }

      id = R.id.ll_task_time;
      LinearLayout llTaskTime = rootView.findViewById(id);
      if (llTaskTime == null) {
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

      id = R.id.tv_select_user;
      TextView tvSelectUser = rootView.findViewById(id);
      if (tvSelectUser == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = rootView.findViewById(id);
      if (tvTaskTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if all
      // children are found.
      return new ActivityGroupCreateTaskBinding((LinearLayout) rootView, etTaskName, llSelectUser,
          llTaskTime, lv, topbar, tvSelectUser, tvTaskTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
