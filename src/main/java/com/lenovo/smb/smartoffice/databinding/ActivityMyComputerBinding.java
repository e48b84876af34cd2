/*
 * Gives callers typed references to the views of the activity_my_computer layout. Either inflate
 * method builds the view tree and passes its root to bind, or bind can be called directly on a
 * tree that already exists. bind looks up nine required child IDs in a fixed order and builds the
 * binding only when all nine are found. If one is absent, it throws a NullPointerException naming
 * the first missing ID, so a returned binding never holds a null field.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;
import com.lenovo.smb.smartoffice.widget.loadrefresh.RefreshLayout;

public final class ActivityMyComputerBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts whatever root it receives to that class, so a tree
   * whose root is some other view type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityMyComputerAddIv;

  @NonNull
  public final TextView activityMyComputerAddTv;

  /**
   * Declared as a plain View, so bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View activityMyComputerDivider;

  @NonNull
  public final EditText activityMyComputerEt;

  @NonNull
  public final RefreshLayout activityMyComputerRl;

  @NonNull
  public final ImageView activityMyComputerSearIv;

  @NonNull
  public final LinearLayout activityMyComputerSearchLl;

  @NonNull
  public final TopBarView activityMyComputerTb;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMyComputerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityMyComputerAddIv, @NonNull TextView activityMyComputerAddTv,
      @NonNull View activityMyComputerDivider, @NonNull EditText activityMyComputerEt,
      @NonNull RefreshLayout activityMyComputerRl, @NonNull ImageView activityMyComputerSearIv,
      @NonNull LinearLayout activityMyComputerSearchLl, @NonNull TopBarView activityMyComputerTb,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.activityMyComputerAddIv = activityMyComputerAddIv;
    this.activityMyComputerAddTv = activityMyComputerAddTv;
    this.activityMyComputerDivider = activityMyComputerDivider;
    this.activityMyComputerEt = activityMyComputerEt;
    this.activityMyComputerRl = activityMyComputerRl;
    this.activityMyComputerSearIv = activityMyComputerSearIv;
    this.activityMyComputerSearchLl = activityMyComputerSearchLl;
    this.activityMyComputerTb = activityMyComputerTb;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyComputerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyComputerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without attaching it, and makes the call return the new root rather than parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_my_computer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyComputerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before testing the lookup, so a break out of this labeled
    // block leaves id holding the first ID not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.activity_my_computer_add_iv;
      ImageView activityMyComputerAddIv = rootView.findViewById(id);
      if (activityMyComputerAddIv == null) {
        break missingId;
      }

      id = R.id.activity_my_computer_add_tv;
      TextView activityMyComputerAddTv = rootView.findViewById(id);
      if (activityMyComputerAddTv == null) {
        break missingId;
      }

      id = R.id.activity_my_computer_divider;
      View activityMyComputerDivider = rootView.findViewById(id);
      if (activityMyComputerDivider == null) {
        break missingId;
      }

      id = R.id.activity_my_computer_et;
      EditText activityMyComputerEt = rootView.findViewById(id);
      if (activityMyComputerEt == null) {
        break missingId;
      }

      id = R.id.activity_my_computer_rl;
      RefreshLayout activityMyComputerRl = rootView.findViewById(id);
      if (activityMyComputerRl == null) {
        break missingId;
      }

      id = R.id.activity_my_computer_sear_iv;
      ImageView activityMyComputerSearIv = rootView.findViewById(id);
      if (activityMyComputerSearIv == null) {
        break missingId;
      }

      id = R.id.activity_my_computer_search_ll;
      LinearLayout activityMyComputerSearchLl = rootView.findViewById(id);
      if (activityMyComputerSearchLl == null) {
        break missingId;
      }

      id = R.id.activity_my_computer_tb;
      TopBarView activityMyComputerTb = rootView.findViewById(id);
      if (activityMyComputerTb == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivityMyComputerBinding((ConstraintLayout) rootView, activityMyComputerAddIv,
          activityMyComputerAddTv, activityMyComputerDivider, activityMyComputerEt,
          activityMyComputerRl, activityMyComputerSearIv, activityMyComputerSearchLl,
          activityMyComputerTb, recyclerView);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message names the
    // missing entry, such as activity_my_computer_divider, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
