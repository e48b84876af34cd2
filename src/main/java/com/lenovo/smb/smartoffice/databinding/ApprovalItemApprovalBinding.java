/*
 * Binds the approval_item_approval layout: a LinearLayout root with two images, a RecyclerView, a
 * RelativeLayout and a text view. inflate builds the tree and delegates to bind. bind looks up the
 * five children in a fixed order and constructs the instance only when every one is found;
 * otherwise it throws a NullPointerException naming the first missing ID. Every public field is
 * final and set once in the private constructor.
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

public final class ApprovalItemApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRequired;

  @NonNull
  public final ImageView ivToNext;

  @NonNull
  public final RecyclerView recyclerViewApproval;

  @NonNull
  public final RelativeLayout rlLookall;

  @NonNull
  public final TextView tvApprovalAll;

  private ApprovalItemApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRequired, @NonNull ImageView ivToNext,
      @NonNull RecyclerView recyclerViewApproval, @NonNull RelativeLayout rlLookall,
      @NonNull TextView tvApprovalAll) {
    this.rootView = rootView;
    this.ivRequired = ivRequired;
    this.ivToNext = ivToNext;
    this.recyclerViewApproval = recyclerViewApproval;
    this.rlLookall = rlLookall;
    this.tvApprovalAll = tvApprovalAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalItemApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching returns a detached root; addView is not reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalItemApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.approval_item_approval, parent, false);
    // A non-null parent is needed here whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalItemApprovalBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the failing ID. For example,
    // if only rl_lookall is absent, the three earlier lookups succeed, id is R.id.rl_lookall, and
    // tv_approval_all is never checked.
    missingId: {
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

      id = R.id.recyclerView_approval;
      // The RecyclerView is only located here. Its adapter and layout manager are not set by this
      // method.
      RecyclerView recyclerViewApproval = rootView.findViewById(id);
      if (recyclerViewApproval == null) {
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

      // The root is cast, so a layout whose root is not a LinearLayout throws ClassCastException.
      return new ApprovalItemApprovalBinding((LinearLayout) rootView, ivRequired, ivToNext,
          recyclerViewApproval, rlLookall, tvApprovalAll);
    }
    // Maps the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
