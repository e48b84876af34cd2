/*
 * Wraps the item_chat_right_start_location layout. inflate builds the view tree and always ends in
 * bind, which looks up 14 child views by id and takes the root itself as a fifteenth view. Every
 * public field is non-null in any instance, because bind throws before constructing when an id is
 * absent. The root is a RelativeLayout, reachable both through getRoot and through the public
 * llParent field.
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
import com.lenovo.smb.smartoffice.widget.MyTextView;

/**
 * Fields are final and assigned once. Holding an instance keeps the inflated view tree reachable.
 */
public final class ItemChatRightStartLocationBinding implements ViewBinding {
  /**
   * Same object as llParent, but kept private and exposed only through getRoot.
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
  public final ImageView ivMessageError;

  @NonNull
  public final ImageView ivMsgSelect;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Not looked up by id: bind takes the root view itself for this field, so it always refers to
   * the same view as getRoot.
   */
  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as MyTextView, so the view under tv_content must be of that class or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MyTextView tvContent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadStatus;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvTransferDetail;

  @NonNull
  public final LinearLayout tvTransferLine;

  /**
   * Private, so only bind creates instances, and only after all 14 lookups have succeeded.
   * rootView and llParent receive the same object.
   */
  private ItemChatRightStartLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMenu, @NonNull RelativeLayout itemRootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivMessageError, @NonNull ImageView ivMsgSelect,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout llParent,
      @NonNull ProgressBar progressBar, @NonNull MyTextView tvContent, @NonNull TextView tvData,
      @NonNull TextView tvName, @NonNull TextView tvReadStatus, @NonNull TextView tvTransfer,
      @NonNull TextView tvTransferDetail, @NonNull LinearLayout tvTransferLine) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.itemRootView = itemRootView;
    this.ivHead = ivHead;
    this.ivMessageError = ivMessageError;
    this.ivMsgSelect = ivMsgSelect;
    this.llContent = llContent;
    this.llParent = llParent;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.tvData = tvData;
    this.tvName = tvName;
    this.tvReadStatus = tvReadStatus;
    this.tvTransfer = tvTransfer;
    this.tvTransferDetail = tvTransferDetail;
    this.tvTransferLine = tvTransferLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRightStartLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRightStartLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_right_start_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRightStartLocationBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_menu;
      FrameLayout flMenu = (FrameLayout) rootView.findViewById(id);
      if (flMenu == null) {
        break missingId;
      }

      id = R.id.item_root_view;
      RelativeLayout itemRootView = (RelativeLayout) rootView.findViewById(id);
      if (itemRootView == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_message_error;
      ImageView ivMessageError = (ImageView) rootView.findViewById(id);
      if (ivMessageError == null) {
        break missingId;
      }

      id = R.id.iv_msg_select;
      ImageView ivMsgSelect = (ImageView) rootView.findViewById(id);
      if (ivMsgSelect == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // No lookup is done here, so this step can never fail as missing and id keeps the value
      // ll_content. The root is cast to RelativeLayout at this point, before the remaining
      // lookups, so a root of another class throws ClassCastException here.
      RelativeLayout llParent = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MyTextView tvContent = (MyTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = (TextView) rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read_status;
      TextView tvReadStatus = (TextView) rootView.findViewById(id);
      if (tvReadStatus == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = (TextView) rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_transfer_detail;
      TextView tvTransferDetail = (TextView) rootView.findViewById(id);
      if (tvTransferDetail == null) {
        break missingId;
      }

      id = R.id.tv_transfer_line;
      LinearLayout tvTransferLine = (LinearLayout) rootView.findViewById(id);
      if (tvTransferLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to RelativeLayout a second time
      // for the rootView argument.
      return new ItemChatRightStartLocationBinding((RelativeLayout) rootView, flMenu, itemRootView,
          ivHead, ivMessageError, ivMsgSelect, llContent, llParent, progressBar, tvContent, tvData,
          tvName, tvReadStatus, tvTransfer, tvTransferDetail, tvTransferLine);
    }
    // getResourceName turns the id that failed into its full name, for example one ending in
    // id/tv_transfer_line. That name becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
