/*
 * Holds direct references to the views of one chat row layout, so callers can reach them without
 * repeated lookups. Callers get an instance from inflate, which builds the layout and hands it to
 * bind, or by passing an already built row to bind. bind resolves ten children by ID and reuses
 * the root as llParent. It either returns a binding with every field set or throws, naming the
 * first ID it could not find.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class LeftChatLenovoDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final RelativeLayout itemRootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMsgSelect;

  @NonNull
  public final LinearLayout llInviteSeeDetails;

  /**
   * This is the root layout itself, taken by a cast rather than found by ID.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvChatRemark;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvInviteSeeDetails;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
   */
  private LeftChatLenovoDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMenu, @NonNull RelativeLayout itemRootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivMsgSelect, @NonNull LinearLayout llInviteSeeDetails,
      @NonNull LinearLayout llParent, @NonNull TextView tvChatRemark, @NonNull TextView tvContent,
      @NonNull TextView tvData, @NonNull TextView tvInviteSeeDetails, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.itemRootView = itemRootView;
    this.ivHead = ivHead;
    this.ivMsgSelect = ivMsgSelect;
    this.llInviteSeeDetails = llInviteSeeDetails;
    this.llParent = llParent;
    this.tvChatRemark = tvChatRemark;
    this.tvContent = tvContent;
    this.tvData = tvData;
    this.tvInviteSeeDetails = tvInviteSeeDetails;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftChatLenovoDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container, and nothing
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftChatLenovoDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while the
    // parent still supplies layout params; attaching, if asked for, is done by addView just below.
    View root = inflater.inflate(R.layout.left_chat_lenovo_dynamic, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftChatLenovoDynamicBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, which names its ID.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so after a break id holds the one that failed.
      // Lookups run in this order: if fl_menu is present but item_root_view is missing, the
      // message names item_root_view and nothing after it is checked.
      id = R.id.fl_menu;
      FrameLayout flMenu = rootView.findViewById(id);
      if (flMenu == null) {
        break missingId;
      }

      id = R.id.item_root_view;
      RelativeLayout itemRootView = rootView.findViewById(id);
      if (itemRootView == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_msg_select;
      ImageView ivMsgSelect = rootView.findViewById(id);
      if (ivMsgSelect == null) {
        break missingId;
      }

      id = R.id.ll_invite_see_details;
      LinearLayout llInviteSeeDetails = rootView.findViewById(id);
      if (llInviteSeeDetails == null) {
        break missingId;
      }

      // No lookup or ID check here; a root that is not a LinearLayout throws ClassCastException
      // instead of the missing-view error.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_chat_remark;
      TextView tvChatRemark = rootView.findViewById(id);
      if (tvChatRemark == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_invite_see_details;
      TextView tvInviteSeeDetails = rootView.findViewById(id);
      if (tvInviteSeeDetails == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and llParent end up as one object.
      return new LeftChatLenovoDynamicBinding((LinearLayout) rootView, flMenu, itemRootView, ivHead,
          ivMsgSelect, llInviteSeeDetails, llParent, tvChatRemark, tvContent, tvData,
          tvInviteSeeDetails, tvName);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
