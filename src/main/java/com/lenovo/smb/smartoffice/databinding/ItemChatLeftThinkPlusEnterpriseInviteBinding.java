/*
 * Wraps the item_chat_left_think_plus_enterprise_invite chat row, exposing its thirteen views as
 * non-null final fields next to the private root. inflate builds the tree and hands it to bind.
 * bind checks the twelve ID lookups in order, then adds the root itself as llParent. Only after
 * every lookup succeeds is the constructor called, so a half-filled holder never exists. Code that
 * receives an instance can use any field without a null check, and getRoot returns the view to
 * place in a list or container.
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

public final class ItemChatLeftThinkPlusEnterpriseInviteBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is the same object that bind assigns to llParent.
   */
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
   * Not found by ID: bind fills it with the root cast to LinearLayout, so it aliases rootView.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvInviteApplyDescription;

  /**
   * Bound from the ID tv_invite__business_application_state, which has a double underscore that
   * the field name drops. Renaming that ID in the layout must be matched in bind.
   */
  @NonNull
  public final TextView tvInviteBusinessApplicationState;

  @NonNull
  public final TextView tvInviteSeeDetails;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReasonTitle;

  /**
   * Reached only from bind, after all twelve lookups have returned non-null views.
   */
  private ItemChatLeftThinkPlusEnterpriseInviteBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMenu, @NonNull RelativeLayout itemRootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivMsgSelect, @NonNull LinearLayout llInviteSeeDetails,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llReason, @NonNull TextView tvData,
      @NonNull TextView tvInviteApplyDescription,
      @NonNull TextView tvInviteBusinessApplicationState, @NonNull TextView tvInviteSeeDetails,
      @NonNull TextView tvName, @NonNull TextView tvReasonTitle) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.itemRootView = itemRootView;
    this.ivHead = ivHead;
    this.ivMsgSelect = ivMsgSelect;
    this.llInviteSeeDetails = llInviteSeeDetails;
    this.llParent = llParent;
    this.llReason = llReason;
    this.tvData = tvData;
    this.tvInviteApplyDescription = tvInviteApplyDescription;
    this.tvInviteBusinessApplicationState = tvInviteBusinessApplicationState;
    this.tvInviteSeeDetails = tvInviteSeeDetails;
    this.tvName = tvName;
    this.tvReasonTitle = tvReasonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLeftThinkPlusEnterpriseInviteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the row comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLeftThinkPlusEnterpriseInviteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that bind always runs on the row's own root. Adding the row
    // happens separately below, and only when asked. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.item_chat_left_think_plus_enterprise_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLeftThinkPlusEnterpriseInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. A null result breaks to the throw with
    // that ID still set, and the later lookups are skipped.
    missingId: {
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

      // The root is cast without a null check. A root of any other type throws ClassCastException
      // here rather than the missing-view error.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_reason;
      LinearLayout llReason = rootView.findViewById(id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_invite_apply_description;
      TextView tvInviteApplyDescription = rootView.findViewById(id);
      if (tvInviteApplyDescription == null) {
        break missingId;
      }

      id = R.id.tv_invite__business_application_state;
      // findViewById casts to the declared type at this assignment. A view with this ID but of
      // another class throws ClassCastException.
      TextView tvInviteBusinessApplicationState = rootView.findViewById(id);
      if (tvInviteBusinessApplicationState == null) {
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

      id = R.id.tv_reason_title;
      TextView tvReasonTitle = rootView.findViewById(id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      return new ItemChatLeftThinkPlusEnterpriseInviteBinding((LinearLayout) rootView, flMenu,
          itemRootView, ivHead, ivMsgSelect, llInviteSeeDetails, llParent, llReason, tvData,
          tvInviteApplyDescription, tvInviteBusinessApplicationState, tvInviteSeeDetails, tvName,
          tvReasonTitle);
    }
    // Turns the numeric ID into its resource name, such as a package:id/ll_reason form when
    // ll_reason is absent, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
