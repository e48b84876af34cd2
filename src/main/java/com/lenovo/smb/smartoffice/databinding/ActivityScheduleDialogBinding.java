/*
 * Gives typed access to the eight views of the activity_schedule_dialog layout, whose root must be
 * a LinearLayout. Both inflate overloads end in bind. bind finds each id in order and returns a
 * binding only when all are present, otherwise throwing with the first missing id's resource name.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ActivityScheduleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupAddress;

  @NonNull
  public final LinearLayout groupAddressLl;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final LinearLayout groupNameLl;

  @NonNull
  public final TextView groupTime;

  @NonNull
  public final LinearLayout groupTimeLl;

  @NonNull
  public final Button look;

  @NonNull
  public final Button yes;

  /**
   * Reachable only from bind after every lookup has succeeded, so none of the stored references is
   * null.
   */
  private ActivityScheduleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupAddress, @NonNull LinearLayout groupAddressLl,
      @NonNull TextView groupName, @NonNull LinearLayout groupNameLl, @NonNull TextView groupTime,
      @NonNull LinearLayout groupTimeLl, @NonNull Button look, @NonNull Button yes) {
    this.rootView = rootView;
    this.groupAddress = groupAddress;
    this.groupAddressLl = groupAddressLl;
    this.groupName = groupName;
    this.groupNameLl = groupNameLl;
    this.groupTime = groupTime;
    this.groupTimeLl = groupTimeLl;
    this.look = look;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent. The parent,
    // when given, only shapes the root's layout params, and the attach below requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_schedule_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing ends the search with its id.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the reported one is the first
      // in this sequence, for example group_address before yes.
      id = R.id.group_address;
      TextView groupAddress = rootView.findViewById(id);
      if (groupAddress == null) {
        break missingId;
      }

      id = R.id.group_address_ll;
      LinearLayout groupAddressLl = rootView.findViewById(id);
      if (groupAddressLl == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_name_ll;
      LinearLayout groupNameLl = rootView.findViewById(id);
      if (groupNameLl == null) {
        break missingId;
      }

      id = R.id.group_time;
      TextView groupTime = rootView.findViewById(id);
      if (groupTime == null) {
        break missingId;
      }

      id = R.id.group_time_ll;
      LinearLayout groupTimeLl = rootView.findViewById(id);
      if (groupTimeLl == null) {
        break missingId;
      }

      id = R.id.look;
      Button look = rootView.findViewById(id);
      if (look == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // A root view of any other class fails this cast with ClassCastException, even though every
      // child was found.
      return new ActivityScheduleDialogBinding((LinearLayout) rootView, groupAddress,
          groupAddressLl, groupName, groupNameLl, groupTime, groupTimeLl, look, yes);
    }
    // Reached only through a break, when id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
