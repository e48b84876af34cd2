/*
 * Binds the item_leave_record layout, exposing six TextViews under its LinearLayout root. inflate
 * creates the view tree and passes the root to bind. bind finds each TextView by id, throws
 * NullPointerException naming the first one absent, and only then calls the private constructor.
 * Callers read the views through final public fields and the root through getRoot.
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

public final class ItemLeaveRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLeaveTime;

  @NonNull
  public final TextView itemLeavedepartment;

  @NonNull
  public final TextView itemLeavestatus;

  @NonNull
  public final TextView itemLeavetype;

  @NonNull
  public final TextView itemStarttime;

  @NonNull
  public final TextView tvView;

  private ItemLeaveRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView itemLeaveTime,
      @NonNull TextView itemLeavedepartment, @NonNull TextView itemLeavestatus,
      @NonNull TextView itemLeavetype, @NonNull TextView itemStarttime, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.itemLeaveTime = itemLeaveTime;
    this.itemLeavedepartment = itemLeavedepartment;
    this.itemLeavestatus = itemLeavestatus;
    this.itemLeavetype = itemLeavetype;
    this.itemStarttime = itemStarttime;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root. Attaching is then done via
    // addView, so a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_leave_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaveRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported below.
    int id;
    missingId: {
      // Checked in field order: for a layout missing item_leavestatus and tv_view, only
      // item_leavestatus is reported, because the block exits at the first null.
      id = R.id.item_leave_time;
      TextView itemLeaveTime = rootView.findViewById(id);
      if (itemLeaveTime == null) {
        break missingId;
      }

      id = R.id.item_leavedepartment;
      TextView itemLeavedepartment = rootView.findViewById(id);
      if (itemLeavedepartment == null) {
        break missingId;
      }

      id = R.id.item_leavestatus;
      TextView itemLeavestatus = rootView.findViewById(id);
      if (itemLeavestatus == null) {
        break missingId;
      }

      id = R.id.item_leavetype;
      TextView itemLeavetype = rootView.findViewById(id);
      if (itemLeavetype == null) {
        break missingId;
      }

      id = R.id.item_starttime;
      TextView itemStarttime = rootView.findViewById(id);
      if (itemStarttime == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, after all six lookups pass.
      return new ItemLeaveRecordBinding((LinearLayout) rootView, itemLeaveTime, itemLeavedepartment,
          itemLeavestatus, itemLeavetype, itemStarttime, tvView);
    }
    // The exception text is the fixed prefix followed by the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
