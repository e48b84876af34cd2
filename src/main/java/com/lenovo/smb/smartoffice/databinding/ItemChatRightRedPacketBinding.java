/*
 * Wraps one inflated item_chat_right_red_packet layout whose root is a LinearLayout, holding the
 * root and eleven child views found by id. Callers go through inflate, which creates the tree from
 * the layout resource, or bind, which takes an existing tree. Either path ends in bind, which
 * looks up each required id in a fixed order. bind returns a binding only if every lookup found a
 * view, and otherwise throws naming the first missing id.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemChatRightRedPacketBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast from the view handed to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final RelativeLayout itemRootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMessageError;

  @NonNull
  public final ImageView ivMsgSelect;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvReadStatus;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is the only caller, and it never passes a null view.
   */
  private ItemChatRightRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMenu, @NonNull RelativeLayout itemRootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivHead, @NonNull ImageView ivMessageError,
      @NonNull ImageView ivMsgSelect, @NonNull ProgressBar progressBar, @NonNull TextView tvData,
      @NonNull TextView tvDescribe, @NonNull TextView tvReadStatus, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.itemRootView = itemRootView;
    this.ivArrow = ivArrow;
    this.ivHead = ivHead;
    this.ivMessageError = ivMessageError;
    this.ivMsgSelect = ivMsgSelect;
    this.progressBar = progressBar;
    this.tvData = tvData;
    this.tvDescribe = tvDescribe;
    this.tvReadStatus = tvReadStatus;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRightRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root's layout_ attributes get no container to turn them into
    // LayoutParams, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRightRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only so the inflater can build the root's LayoutParams, with attach
    // false. The attach, if any, happens on the next lines, where a null parent with
    // attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.item_chat_right_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the attach means a layout missing a required view still leaves its root added
    // to parent before bind throws.
    return bind(root);
  }

  @NonNull
  public static ItemChatRightRedPacketBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported below.
    int id;
    // Each step writes its id to id before the lookup, so on a break id names the view that was
    // not found. Later views are never looked up once one is missing.
    missingId: {
      id = R.id.fl_menu;
      // The generic findViewById result is cast at this assignment, so a view with this id but of
      // a different class throws ClassCastException.
      FrameLayout flMenu = rootView.findViewById(id);
      if (flMenu == null) {
        break missingId;
      }

      id = R.id.item_root_view;
      RelativeLayout itemRootView = rootView.findViewById(id);
      if (itemRootView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_message_error;
      ImageView ivMessageError = rootView.findViewById(id);
      if (ivMessageError == null) {
        break missingId;
      }

      id = R.id.iv_msg_select;
      ImageView ivMsgSelect = rootView.findViewById(id);
      if (ivMsgSelect == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_read_status;
      TextView tvReadStatus = rootView.findViewById(id);
      if (tvReadStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eleven children were found, so a
      // root of another type fails with ClassCastException, not with the missing-view message.
      return new ItemChatRightRedPacketBinding((LinearLayout) rootView, flMenu, itemRootView,
          ivArrow, ivHead, ivMessageError, ivMsgSelect, progressBar, tvData, tvDescribe,
          tvReadStatus, tvStatus);
    }
    // getResourceName maps the failing numeric id to its full resource name, such as one ending in
    // id/tv_status, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
