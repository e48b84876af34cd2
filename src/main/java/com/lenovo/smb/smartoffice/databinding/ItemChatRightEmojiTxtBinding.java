/*
 * Binds the views of one layout resource to eighteen typed final fields, resolved once so later
 * code reads fields instead of searching the tree. inflate creates the tree, optionally adds it to
 * a parent, and passes it to bind. bind checks each ID in turn and only builds the object when all
 * are present; otherwise it throws NullPointerException carrying the name of the first absent ID.
 * getRoot hands back the RelativeLayout at the top of the tree.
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

public final class ItemChatRightEmojiTxtBinding implements ViewBinding {
  /**
   * The view given to bind, after the RelativeLayout cast; nothing reassigns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final ImageView imgH;

  /**
   * May be the root object itself if the root's own ID is item_root_view, since findViewById
   * checks the view it is called on first.
   */
  @NonNull
  public final RelativeLayout itemRootView;

  @NonNull
  public final ImageView ivContent;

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
  public final LinearLayout llName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rlContent;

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
   * Only bind calls this, after every argument was found non-null; the parameter order matches the
   * lookup order in bind.
   */
  private ItemChatRightEmojiTxtBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMenu, @NonNull ImageView imgH, @NonNull RelativeLayout itemRootView,
      @NonNull ImageView ivContent, @NonNull ImageView ivHead, @NonNull ImageView ivLync,
      @NonNull ImageView ivMessageError, @NonNull ImageView ivMsgSelect,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llName, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rlContent, @NonNull TextView tvData, @NonNull TextView tvName,
      @NonNull TextView tvReadStatus, @NonNull TextView tvTransfer,
      @NonNull TextView tvTransferDetail, @NonNull LinearLayout tvTransferLine) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.imgH = imgH;
    this.itemRootView = itemRootView;
    this.ivContent = ivContent;
    this.ivHead = ivHead;
    this.ivLync = ivLync;
    this.ivMessageError = ivMessageError;
    this.ivMsgSelect = ivMsgSelect;
    this.llContent = llContent;
    this.llName = llName;
    this.progressBar = progressBar;
    this.rlContent = rlContent;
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
  public static ItemChatRightEmojiTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the view is created detached, and
    // layout parameters the XML sets on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRightEmojiTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater read the root's layout
    // parameters without adding it yet; the manual addView below then attaches it.
    View root = inflater.inflate(R.layout.item_chat_right_emoji_txt, parent, false);
    // A null parent together with attachToParent true fails here with NullPointerException, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRightEmojiTxtBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Each id assignment happens before its lookup, so the variable left after a break names the
    // failing view; the check order decides which one is reported when several are missing.
    missingId: {
      id = R.id.fl_menu;
      FrameLayout flMenu = rootView.findViewById(id);
      if (flMenu == null) {
        break missingId;
      }

      // findViewById is generic, so a view found under this ID but of a type other than ImageView
      // fails with ClassCastException at the assignment, not with the missing-view error below.
      id = R.id.img_h;
      ImageView imgH = rootView.findViewById(id);
      if (imgH == null) {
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

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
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

      // The cast throws ClassCastException if the tree passed in does not have a RelativeLayout at
      // its root.
      return new ItemChatRightEmojiTxtBinding((RelativeLayout) rootView, flMenu, imgH, itemRootView,
          ivContent, ivHead, ivLync, ivMessageError, ivMsgSelect, llContent, llName, progressBar,
          rlContent, tvData, tvName, tvReadStatus, tvTransfer, tvTransferDetail, tvTransferLine);
    }
    // getResourceName gives the package:type/entry form, so the message names the layout entry
    // that lacked the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
