/*
 * Keeps ready references to the views of the item_chat_left_vedio_invite layout, so callers need
 * no lookups of their own. The inflate overloads build the tree and pass its root to bind. bind
 * resolves twelve child ids in a fixed order and fails on the first one that is absent; otherwise
 * it passes the views to the private constructor. The resulting object holds only these
 * references, and its fields are final and fixed once it is built.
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
import com.lenovo.smb.smartoffice.widget.MyTextView;

public final class ItemChatLeftVedioInviteBinding implements ViewBinding {
  /**
   * Outermost view, handed out by getRoot and also stored as llParent.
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
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Never looked up by id; bind fills it with the root, so it and getRoot() are one object.
   */
  @NonNull
  public final LinearLayout llParent;

  /**
   * Typed as MyTextView, so the view with this id must be of that type or the lookup in bind fails
   * its cast.
   */
  @NonNull
  public final MyTextView tvContent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvTransferDetail;

  /**
   * A LinearLayout despite its prefix; the lookup in bind would throw ClassCastException if the
   * layout held a TextView under this id.
   */
  @NonNull
  public final LinearLayout tvTransferLine;

  /**
   * Private: bind is the only caller, and it passes views already checked for null.
   */
  private ItemChatLeftVedioInviteBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMenu, @NonNull RelativeLayout itemRootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivMsgSelect, @NonNull ImageView ivSort,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llParent, @NonNull MyTextView tvContent,
      @NonNull TextView tvData, @NonNull TextView tvName, @NonNull TextView tvTransfer,
      @NonNull TextView tvTransferDetail, @NonNull LinearLayout tvTransferLine) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.itemRootView = itemRootView;
    this.ivHead = ivHead;
    this.ivMsgSelect = ivMsgSelect;
    this.ivSort = ivSort;
    this.llContent = llContent;
    this.llParent = llParent;
    this.tvContent = tvContent;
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
  public static ItemChatLeftVedioInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLeftVedioInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root rather than parent,
    // which bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_chat_left_vedio_invite, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLeftVedioInviteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Each id is stored before findViewById so that the failure path can name it; a view whose
      // type does not match the local variable throws ClassCastException instead of being reported
      // as missing.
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

      id = R.id.iv_sort;
      ImageView ivSort = rootView.findViewById(id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before tv_content and
      // the ids after it are checked.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_content;
      MyTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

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
      LinearLayout tvTransferLine = rootView.findViewById(id);
      if (tvTransferLine == null) {
        break missingId;
      }

      // Only reached once all twelve ids have resolved to views.
      return new ItemChatLeftVedioInviteBinding((LinearLayout) rootView, flMenu, itemRootView,
          ivHead, ivMsgSelect, ivSort, llContent, llParent, tvContent, tvData, tvName, tvTransfer,
          tvTransferDetail, tvTransferLine);
    }
    // getResourceName gives the name of the form package:id/entry; only the first absent view is
    // reported, e.g. if ll_content and tv_transfer are both missing the message names ll_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
