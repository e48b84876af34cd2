/*
 * Binds the item_chat_left_think_plus_friend_invite chat row, pairing its root LinearLayout with
 * eleven typed child references. inflate creates the row and always passes it to bind. bind
 * resolves ten IDs one after another and takes llParent from the root itself. Once every lookup
 * has succeeded, the private constructor stores the references unchanged. All fields are final and
 * set once, so the holder reflects the tree as it was at bind time.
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

public final class ItemChatLeftThinkPlusFriendInviteBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, as the ViewBinding interface requires. bind supplies
   * the same object again as llParent.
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
  public final LinearLayout llInviteVerifyMessage;

  /**
   * Aliases the root; changing this field's views changes the root itself.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvInviteFriendRequestsState;

  @NonNull
  public final TextView tvInviteSeeDetails;

  @NonNull
  public final TextView tvInviteVerifyMessage;

  @NonNull
  public final TextView tvName;

  /**
   * Callers cannot use this directly; bind guarantees that none of these arguments is null.
   */
  private ItemChatLeftThinkPlusFriendInviteBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMenu, @NonNull RelativeLayout itemRootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivMsgSelect, @NonNull LinearLayout llInviteVerifyMessage,
      @NonNull LinearLayout llParent, @NonNull TextView tvData,
      @NonNull TextView tvInviteFriendRequestsState, @NonNull TextView tvInviteSeeDetails,
      @NonNull TextView tvInviteVerifyMessage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.itemRootView = itemRootView;
    this.ivHead = ivHead;
    this.ivMsgSelect = ivMsgSelect;
    this.llInviteVerifyMessage = llInviteVerifyMessage;
    this.llParent = llParent;
    this.tvData = tvData;
    this.tvInviteFriendRequestsState = tvInviteFriendRequestsState;
    this.tvInviteSeeDetails = tvInviteSeeDetails;
    this.tvInviteVerifyMessage = tvInviteVerifyMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLeftThinkPlusFriendInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating a detached row, for example when a list adapter adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLeftThinkPlusFriendInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, even when attachToParent is false, lets the inflater honour the root's
    // layout_width and layout_height. If attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.item_chat_left_think_plus_friend_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLeftThinkPlusFriendInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this fixed order. For example, if both tv_data and tv_name are missing, the
    // loop breaks at tv_data, and only that ID appears in the exception.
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

      id = R.id.ll_invite_verify_message;
      LinearLayout llInviteVerifyMessage = rootView.findViewById(id);
      if (llInviteVerifyMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws before the remaining lookups run.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_invite_friend_requests_state;
      // The declared type is checked at assignment: a view with this ID that is not a TextView
      // throws ClassCastException rather than the missing-view error.
      TextView tvInviteFriendRequestsState = rootView.findViewById(id);
      if (tvInviteFriendRequestsState == null) {
        break missingId;
      }

      id = R.id.tv_invite_see_details;
      TextView tvInviteSeeDetails = rootView.findViewById(id);
      if (tvInviteSeeDetails == null) {
        break missingId;
      }

      id = R.id.tv_invite_verify_message;
      TextView tvInviteVerifyMessage = rootView.findViewById(id);
      if (tvInviteVerifyMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemChatLeftThinkPlusFriendInviteBinding((LinearLayout) rootView, flMenu,
          itemRootView, ivHead, ivMsgSelect, llInviteVerifyMessage, llParent, tvData,
          tvInviteFriendRequestsState, tvInviteSeeDetails, tvInviteVerifyMessage, tvName);
    }
    // id here is always the ID whose lookup returned null, because every other path returns from
    // inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
