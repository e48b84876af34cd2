/*
 * Holds typed references to the views of one chat item layout that carries an image content view
 * and transfer rows. inflate builds the layout and hands its root to bind. bind resolves all
 * thirteen child views in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. The private constructor only stores what bind resolved, so every instance has all
 * fields non-null. The root must be a LinearLayout, since it is returned by getRoot and also
 * stored as llParent.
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

public final class ItemChatLeftCustomEmojiTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final RelativeLayout itemRootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLync;

  @NonNull
  public final ImageView ivMsgSelect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvTransferDetail;

  @NonNull
  public final LinearLayout tvTransferLine;

  private ItemChatLeftCustomEmojiTxtBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMenu, @NonNull RelativeLayout itemRootView,
      @NonNull ImageView ivContent, @NonNull ImageView ivHead, @NonNull ImageView ivLync,
      @NonNull ImageView ivMsgSelect, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llParent, @NonNull TextView tvData, @NonNull TextView tvName,
      @NonNull TextView tvTransfer, @NonNull TextView tvTransferDetail,
      @NonNull LinearLayout tvTransferLine) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.itemRootView = itemRootView;
    this.ivContent = ivContent;
    this.ivHead = ivHead;
    this.ivLync = ivLync;
    this.ivMsgSelect = ivMsgSelect;
    this.llContent = llContent;
    this.llParent = llParent;
    this.tvData = tvData;
    this.tvName = tvName;
    this.tvTransfer = tvTransfer;
    this.tvTransferDetail = tvTransferDetail;
    this.tvTransferLine = tvTransferLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLeftCustomEmojiTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a container itself. Layout
    // params from the XML root are not applied, because no parent was available to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLeftCustomEmojiTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The attach flag is false so the root is added
    // at most once, through addView below, and only when requested.
    View root = inflater.inflate(R.layout.item_chat_left_custom_emoji_txt, parent, false);
    // A true flag with a null parent calls addView on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLeftCustomEmojiTxtBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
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

      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_lync;
      ImageView ivLync = rootView.findViewById(id);
      if (ivLync == null) {
        break missingId;
      }

      id = R.id.iv_msg_select;
      ImageView ivMsgSelect = rootView.findViewById(id);
      if (ivMsgSelect == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The root is cast rather than found by id. A root that is not a LinearLayout fails with
      // ClassCastException here, after fl_menu through ll_content were already resolved.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_transfer_detail;
      TextView tvTransferDetail = rootView.findViewById(id);
      if (tvTransferDetail == null) {
        break missingId;
      }

      id = R.id.tv_transfer_line;
      // findViewById is generic, so the type check happens at this assignment. If the view with
      // this id is not a LinearLayout, a ClassCastException is thrown here, not the
      // NullPointerException used for a missing view.
      LinearLayout tvTransferLine = rootView.findViewById(id);
      if (tvTransferLine == null) {
        break missingId;
      }

      return new ItemChatLeftCustomEmojiTxtBinding((LinearLayout) rootView, flMenu, itemRootView,
          ivContent, ivHead, ivLync, ivMsgSelect, llContent, llParent, tvData, tvName, tvTransfer,
          tvTransferDetail, tvTransferLine);
    }
    // Example: if tv_transfer is found but tv_transfer_detail is absent, the block exits with id
    // set to R.id.tv_transfer_detail. The message then ends with its
    // "package:id/tv_transfer_detail" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
