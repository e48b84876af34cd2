/*
 * Binds the item_transpond layout's seven child views, five text views and two image views, to
 * final fields. inflate creates the tree and delegates to bind, which checks the ids in field
 * order and stops at the first one missing, throwing a NullPointerException that names it. The
 * constructor is private, so an instance exists only when every lookup succeeded and the root is a
 * LinearLayout.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemTranspondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDetail;

  @NonNull
  public final TextView itemDetailStatus;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivTalkMessageError;

  @NonNull
  public final TextView tvUsercount;

  /**
   * Stores the references as given; no view state is read or changed.
   */
  private ItemTranspondBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDetail,
      @NonNull TextView itemDetailStatus, @NonNull TextView itemName, @NonNull TextView itemTime,
      @NonNull ImageView ivHead, @NonNull ImageView ivTalkMessageError,
      @NonNull TextView tvUsercount) {
    this.rootView = rootView;
    this.itemDetail = itemDetail;
    this.itemDetailStatus = itemDetailStatus;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.ivHead = ivHead;
    this.ivTalkMessageError = ivTalkMessageError;
    this.tvUsercount = tvUsercount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTranspondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTranspondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root stays detached here; whether it joins parent depends only on
    // attachToParent.
    View root = inflater.inflate(R.layout.item_transpond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding comes after attachment, a missing view throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemTranspondBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.item_detail;
      // findViewById searches the root and all its descendants, so these ids may sit at any depth.
      TextView itemDetail = rootView.findViewById(id);
      if (itemDetail == null) {
        break missingId;
      }

      id = R.id.item_detail_status;
      TextView itemDetailStatus = rootView.findViewById(id);
      if (itemDetailStatus == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // Checked after iv_head; if both are missing, only iv_head is reported because the first
      // break ends the block.
      id = R.id.iv_talk_message_error;
      ImageView ivTalkMessageError = rootView.findViewById(id);
      if (ivTalkMessageError == null) {
        break missingId;
      }

      id = R.id.tv_usercount;
      TextView tvUsercount = rootView.findViewById(id);
      if (tvUsercount == null) {
        break missingId;
      }

      return new ItemTranspondBinding((LinearLayout) rootView, itemDetail, itemDetailStatus,
          itemName, itemTime, ivHead, ivTalkMessageError, tvUsercount);
    }
    // For a root lacking only tv_usercount, six lookups pass and id ends as R.id.tv_usercount,
    // giving a message ending in id/tv_usercount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
