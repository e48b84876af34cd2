/*
 * Binds the views of the item_chat_right_txt layout into one holder, so callers reach each child
 * through a typed field instead of searching for it again. Callers get an instance from inflate,
 * which builds the view tree and passes it to bind, or from bind directly on a tree that already
 * exists. bind looks up each required child by id. The first child it fails to find stops the
 * binding with an exception naming that id; otherwise every field is set once and never changes.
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
import com.lenovo.smb.smartoffice.widget.HttpTextView;

public final class ItemChatRightTxtBinding implements ViewBinding {
  /**
   * The top view of the tree, exposed only through getRoot. It is the same object that llParent
   * holds, because bind takes both from the root it was given.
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
  public final ImageView ivLync;

  @NonNull
  public final ImageView ivMessageError;

  @NonNull
  public final ImageView ivMsgSelect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final HttpTextView tvContent;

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
   * Private, so bind is the only way to build an instance, and bind calls it only after every view
   * was found.
   */
  private ItemChatRightTxtBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flMenu,
      @NonNull RelativeLayout itemRootView, @NonNull ImageView ivHead, @NonNull ImageView ivLync,
      @NonNull ImageView ivMessageError, @NonNull ImageView ivMsgSelect,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout llParent,
      @NonNull ProgressBar progressBar, @NonNull HttpTextView tvContent, @NonNull TextView tvData,
      @NonNull TextView tvName, @NonNull TextView tvReadStatus, @NonNull TextView tvTransfer,
      @NonNull TextView tvTransferDetail, @NonNull LinearLayout tvTransferLine) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.itemRootView = itemRootView;
    this.ivHead = ivHead;
    this.ivLync = ivLync;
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

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemChatRightTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent set to false and is added with addView
   * afterwards when asked; passing parent still lets the inflater build layout params that suit
   * it. Asking to attach with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemChatRightTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_right_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only looks views up and never changes them, so it can be used on a tree inflated elsewhere.
   */
  @NonNull
  public static ItemChatRightTxtBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id in id before the lookup, so when a break leaves this block, id still
    // holds the id that was missing. Lookups run in a fixed order; if several views are absent,
    // only the first in that order is reported.
    missingId: {
      // findViewById searches the root and all of its descendants, so a child may sit at any
      // depth. A view with this id but another class fails on assignment with ClassCastException
      // instead.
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

      id = R.id.iv_lync;
      ImageView ivLync = rootView.findViewById(id);
      if (ivLync == null) {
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

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // llParent is not looked up by id: it is the root itself cast to RelativeLayout. A root of
      // another type fails here with ClassCastException rather than with the missing-id error.
      RelativeLayout llParent = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      HttpTextView tvContent = rootView.findViewById(id);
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

      id = R.id.tv_read_status;
      TextView tvReadStatus = rootView.findViewById(id);
      if (tvReadStatus == null) {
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

      // Reached only when every lookup found its view, so every field of the new instance is
      // non-null.
      return new ItemChatRightTxtBinding((RelativeLayout) rootView, flMenu, itemRootView, ivHead,
          ivLync, ivMessageError, ivMsgSelect, llContent, llParent, progressBar, tvContent, tvData,
          tvName, tvReadStatus, tvTransfer, tvTransferDetail, tvTransferLine);
    }
    // getResourceName turns the int id into its full resource name, so the message shows which
    // view the layout lacks. It throws instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
