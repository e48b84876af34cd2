/*
 * Binds the approval_item_attendance layout: a LinearLayout root with three images, a
 * RecyclerView, two RelativeLayouts and two text views. inflate creates the tree and calls bind.
 * bind resolves the eight child IDs one after another and builds the instance only when all are
 * present. The first absent ID ends the lookups and is reported in a NullPointerException, so
 * callers never receive a partly bound object.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ApprovalItemAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivRequired;

  @NonNull
  public final ImageView ivToNext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlLookall;

  @NonNull
  public final TextView tvApprovalAll;

  @NonNull
  public final TextView tvType;

  private ApprovalItemAttendanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivRequired, @NonNull ImageView ivToNext,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlAdd,
      @NonNull RelativeLayout rlLookall, @NonNull TextView tvApprovalAll, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivRequired = ivRequired;
    this.ivToNext = ivToNext;
    this.recyclerView = recyclerView;
    this.rlAdd = rlAdd;
    this.rlLookall = rlLookall;
    this.tvApprovalAll = tvApprovalAll;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalItemAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalItemAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root. parent only influences its
    // layout params.
    View root = inflater.inflate(R.layout.approval_item_attendance, parent, false);
    // parent must not be null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalItemAttendanceBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share this block, and the first null exits with id still set. For example,
    // with the first six views present and tv_approval_all missing, id is R.id.tv_approval_all and
    // tv_type is never looked up.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_required;
      ImageView ivRequired = rootView.findViewById(id);
      if (ivRequired == null) {
        break missingId;
      }

      id = R.id.iv_toNext;
      ImageView ivToNext = rootView.findViewById(id);
      if (ivToNext == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // This ID is plain recyclerView, while ApprovalItemApprovalBinding uses
      // recyclerView_approval. Each lookup searches only under its own rootView.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = rootView.findViewById(id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_lookall;
      RelativeLayout rlLookall = rootView.findViewById(id);
      if (rlLookall == null) {
        break missingId;
      }

      id = R.id.tv_approval_all;
      TextView tvApprovalAll = rootView.findViewById(id);
      if (tvApprovalAll == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Runs only after all eight checks pass. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ApprovalItemAttendanceBinding((LinearLayout) rootView, ivAdd, ivRequired, ivToNext,
          recyclerView, rlAdd, rlLookall, tvApprovalAll, tvType);
    }
    // Turns the failing ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
