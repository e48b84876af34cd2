/*
 * Wraps one inflated item_chat_right_location layout whose root is a RelativeLayout, holding the
 * root and twelve child views found by id in final public fields. inflate creates the tree from
 * the layout resource and passes it to bind. bind checks each required id in a fixed order and
 * either builds the binding or throws naming the first id it could not find. Unlike the image
 * item, there is no field that aliases the root.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemChatRightLocationBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is cast to RelativeLayout only when the
   * binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final RelativeLayout itemRootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMessageError;

  @NonNull
  public final ImageView ivMsgSelect;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadStatus;

  /**
   * Private, so every instance comes from bind, which has already checked each child for null.
   */
  private ItemChatRightLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMenu, @NonNull RelativeLayout itemRootView,
      @NonNull ImageView ivHead, @NonNull ImageView ivLocation, @NonNull ImageView ivMessageError,
      @NonNull ImageView ivMsgSelect, @NonNull ProgressBar progressBar, @NonNull TextView tvData,
      @NonNull TextView tvDetail, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvReadStatus) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.itemRootView = itemRootView;
    this.ivHead = ivHead;
    this.ivLocation = ivLocation;
    this.ivMessageError = ivMessageError;
    this.ivMsgSelect = ivMsgSelect;
    this.progressBar = progressBar;
    this.tvData = tvData;
    this.tvDetail = tvDetail;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvReadStatus = tvReadStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRightLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root then gets no LayoutParams from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRightLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's LayoutParams, and is told not to attach.
    // The attach is done below by hand when attachToParent is true, and in that case parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_chat_right_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding's getRoot() is the root just inflated, whether or not it was added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemChatRightLocationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported below.
    int id;
    // id is rewritten before every lookup, so a break leaves it holding the id that came back
    // null, for example R.id.iv_location if that view is absent.
    missingId: {
      id = R.id.fl_menu;
      // The generic findViewById result is cast at this assignment. A view with this id but
      // another class throws ClassCastException rather than reaching the missing-view report.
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

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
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

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read_status;
      TextView tvReadStatus = rootView.findViewById(id);
      if (tvReadStatus == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve lookups passed. A root that is not a
      // RelativeLayout throws ClassCastException even though every child was found.
      return new ItemChatRightLocationBinding((RelativeLayout) rootView, flMenu, itemRootView,
          ivHead, ivLocation, ivMessageError, ivMsgSelect, progressBar, tvData, tvDetail,
          tvLocation, tvName, tvReadStatus);
    }
    // getResourceName gives the id's full name, such as one ending in id/tv_detail, for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
