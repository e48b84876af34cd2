/*
 * Wraps one inflated item_chat_right_reply layout whose root is a RelativeLayout. It holds the
 * root, twenty-three child views found by id, and llParent, which is the root itself: twenty-four
 * public fields in all. Two of the children are typed as HttpTextView and MyTextView, so the
 * layout must use those classes for tv_content and tv_reply_content. inflate creates the tree from
 * the layout resource and passes it to bind. bind checks each id in a fixed order and either
 * builds the binding or throws naming the first missing one. Instances share no state, and every
 * field is final.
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
import com.lenovo.smb.smartoffice.widget.MyTextView;

public final class ItemChatRightReplyBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as llParent.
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
  public final ImageView ivReplyContent;

  /**
   * Typed as TextView, so the view with id line_reply must be a TextView or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView lineReply;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llErrorImg;

  @NonNull
  public final LinearLayout llName;

  /**
   * Not looked up by id: bind casts the root into this field, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final RelativeLayout llReply;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared as LinearLayout, and the rl_content view must match that type.
   */
  @NonNull
  public final LinearLayout rlContent;

  /**
   * Typed as HttpTextView, so the view with id tv_content must be that class or a subclass.
   */
  @NonNull
  public final HttpTextView tvContent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadStatus;

  /**
   * Typed as MyTextView, so the view with id tv_reply_content must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final MyTextView tvReplyContent;

  @NonNull
  public final TextView tvReplyedName;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvTransferDetail;

  /**
   * A LinearLayout, not a TextView: bind casts the tv_transfer_line view to LinearLayout.
   */
  @NonNull
  public final LinearLayout tvTransferLine;

  /**
   * Private, with arguments in field order. bind calls it only after all twenty-three lookups
   * returned non-null.
   */
  private ItemChatRightReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMenu, @NonNull RelativeLayout itemRootView,
      @NonNull ImageView ivHead, @NonNull ImageView ivLync, @NonNull ImageView ivMessageError,
      @NonNull ImageView ivMsgSelect, @NonNull ImageView ivReplyContent,
      @NonNull TextView lineReply, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llErrorImg, @NonNull LinearLayout llName,
      @NonNull RelativeLayout llParent, @NonNull RelativeLayout llReply,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rlContent,
      @NonNull HttpTextView tvContent, @NonNull TextView tvData, @NonNull TextView tvName,
      @NonNull TextView tvReadStatus, @NonNull MyTextView tvReplyContent,
      @NonNull TextView tvReplyedName, @NonNull TextView tvTransfer,
      @NonNull TextView tvTransferDetail, @NonNull LinearLayout tvTransferLine) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.itemRootView = itemRootView;
    this.ivHead = ivHead;
    this.ivLync = ivLync;
    this.ivMessageError = ivMessageError;
    this.ivMsgSelect = ivMsgSelect;
    this.ivReplyContent = ivReplyContent;
    this.lineReply = lineReply;
    this.llContent = llContent;
    this.llErrorImg = llErrorImg;
    this.llName = llName;
    this.llParent = llParent;
    this.llReply = llReply;
    this.progressBar = progressBar;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvData = tvData;
    this.tvName = tvName;
    this.tvReadStatus = tvReadStatus;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyedName = tvReplyedName;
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
  public static ItemChatRightReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRightReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root, with attach
    // false. The add is done below by hand when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_chat_right_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception comes with the
    // root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemChatRightReplyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported below.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the id that returned
    // null. With this order, if both ll_content and tv_transfer are missing, only ll_content is
    // reported.
    missingId: {
      id = R.id.fl_menu;
      // findViewById searches rootView and its descendants. The generic result is cast at
      // assignment, so a view with this id but another class throws ClassCastException rather than
      // breaking out.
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

      id = R.id.iv_reply_content;
      ImageView ivReplyContent = rootView.findViewById(id);
      if (ivReplyContent == null) {
        break missingId;
      }

      id = R.id.line_reply;
      TextView lineReply = rootView.findViewById(id);
      if (lineReply == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_error_img;
      LinearLayout llErrorImg = rootView.findViewById(id);
      if (llErrorImg == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      // This cast sits outside the missing-view checks. A root that is not a RelativeLayout throws
      // ClassCastException here, before ll_reply and the ids after it are tried.
      RelativeLayout llParent = (RelativeLayout) rootView;

      id = R.id.ll_reply;
      RelativeLayout llReply = rootView.findViewById(id);
      if (llReply == null) {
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

      id = R.id.tv_content;
      // The cast to HttpTextView happens at this assignment. A plain TextView with this id would
      // throw ClassCastException, not report a missing view.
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

      id = R.id.tv_reply_content;
      // As with tv_content, the view must be a MyTextView. A view of another class with this id
      // fails here with ClassCastException.
      MyTextView tvReplyContent = rootView.findViewById(id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_replyed_name;
      TextView tvReplyedName = rootView.findViewById(id);
      if (tvReplyedName == null) {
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

      // Reached only when every lookup succeeded. The root is cast again and passed as both
      // rootView and llParent.
      return new ItemChatRightReplyBinding((RelativeLayout) rootView, flMenu, itemRootView, ivHead,
          ivLync, ivMessageError, ivMsgSelect, ivReplyContent, lineReply, llContent, llErrorImg,
          llName, llParent, llReply, progressBar, rlContent, tvContent, tvData, tvName,
          tvReadStatus, tvReplyContent, tvReplyedName, tvTransfer, tvTransferDetail,
          tvTransferLine);
    }
    // getResourceName turns the failing numeric id into its full resource name, such as one ending
    // in id/tv_replyed_name, for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
