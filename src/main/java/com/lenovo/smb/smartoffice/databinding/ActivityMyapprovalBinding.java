/*
 * Binds the activity_myapproval layout, whose root is a LinearLayout, to seven typed child fields:
 * three ImageViews, a RecyclerView, a LinearLayout and two RelativeLayouts. Either inflate method
 * builds the tree and hands its root to bind, and bind can also be called on a tree that already
 * exists. bind checks each ID in turn and throws a NullPointerException naming the first one
 * absent, so every field of a returned binding is set.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ActivityMyapprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyApproval;

  @NonNull
  public final ImageView ivMyApprovalBy;

  @NonNull
  public final ImageView ivMyApprovalPost;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed LinearLayout, unlike rlCc and rlPost, which are RelativeLayouts; code that treats it as
   * a RelativeLayout would fail with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlApproval;

  @NonNull
  public final RelativeLayout rlCc;

  @NonNull
  public final RelativeLayout rlPost;

  private ActivityMyapprovalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMyApproval, @NonNull ImageView ivMyApprovalBy,
      @NonNull ImageView ivMyApprovalPost, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rlApproval, @NonNull RelativeLayout rlCc,
      @NonNull RelativeLayout rlPost) {
    this.rootView = rootView;
    this.ivMyApproval = ivMyApproval;
    this.ivMyApprovalBy = ivMyApprovalBy;
    this.ivMyApprovalPost = ivMyApprovalPost;
    this.recyclerView = recyclerView;
    this.rlApproval = rlApproval;
    this.rlCc = rlCc;
    this.rlPost = rlPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyapprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyapprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false, so the call returns the new
    // root; the optional addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_myapproval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyapprovalBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id at the first missing one for
    // the message below, and no later lookups run.
    missingId: {
      id = R.id.iv_my_approval;
      ImageView ivMyApproval = rootView.findViewById(id);
      if (ivMyApproval == null) {
        break missingId;
      }

      id = R.id.iv_my_approval_by;
      ImageView ivMyApprovalBy = rootView.findViewById(id);
      if (ivMyApprovalBy == null) {
        break missingId;
      }

      id = R.id.iv_my_approval_post;
      ImageView ivMyApprovalPost = rootView.findViewById(id);
      if (ivMyApprovalPost == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_approval;
      LinearLayout rlApproval = rootView.findViewById(id);
      if (rlApproval == null) {
        break missingId;
      }

      id = R.id.rl_cc;
      RelativeLayout rlCc = rootView.findViewById(id);
      if (rlCc == null) {
        break missingId;
      }

      id = R.id.rl_post;
      RelativeLayout rlPost = rootView.findViewById(id);
      if (rlPost == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root class throws
      // ClassCastException here, after all seven children were found.
      return new ActivityMyapprovalBinding((LinearLayout) rootView, ivMyApproval, ivMyApprovalBy,
          ivMyApprovalPost, recyclerView, rlApproval, rlCc, rlPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
