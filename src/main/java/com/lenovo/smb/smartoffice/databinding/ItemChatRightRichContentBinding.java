/*
 * Wraps the item_chat_right_rich_content layout so callers get typed references to its views
 * without searching the tree again. inflate builds the view tree and always ends in bind, which
 * finds 26 child views by id and passes them, with the root, to the private constructor. Because
 * bind throws instead of constructing when any id is absent, every instance has all of its public
 * fields non-null. Callers reach the root through getRoot and the children through the final
 * fields, which never change after construction.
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

/**
 * All fields are final and assigned once. Holding an instance keeps its entire view tree
 * reachable, so keeping one longer than its views are needed also keeps those views in memory.
 */
public final class ItemChatRightRichContentBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout. It stays private and is exposed only through getRoot,
   * which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final RelativeLayout itemRootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivGroupNotice;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMessageError;

  @NonNull
  public final ImageView ivMsgSelect;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivPnContent;

  @NonNull
  public final ImageView ivUrlContent;

  @NonNull
  public final LinearLayout llDefeultRichContent;

  @NonNull
  public final LinearLayout llGroupNoticeContent;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPnServiceContent;

  @NonNull
  public final LinearLayout llUrlRichContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvData;

  /**
   * Typed as HttpTextView, so bind casts the view found under tv_group_notice to that class. A
   * view of another class under that id makes the cast throw ClassCastException.
   */
  @NonNull
  public final HttpTextView tvGroupNotice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPnName;

  @NonNull
  public final TextView tvReadStatus;

  @NonNull
  public final TextView tvRichContent;

  @NonNull
  public final TextView tvRichName;

  @NonNull
  public final TextView tvUrlRichContent;

  @NonNull
  public final TextView tvUrlRichName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Arguments follow
   * the field order and are stored as given, without further checks.
   */
  private ItemChatRightRichContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMenu, @NonNull RelativeLayout itemRootView,
      @NonNull ImageView ivContent, @NonNull ImageView ivGroupNotice, @NonNull ImageView ivHead,
      @NonNull ImageView ivMessageError, @NonNull ImageView ivMsgSelect,
      @NonNull ImageView ivNotice, @NonNull ImageView ivPnContent, @NonNull ImageView ivUrlContent,
      @NonNull LinearLayout llDefeultRichContent, @NonNull LinearLayout llGroupNoticeContent,
      @NonNull LinearLayout llName, @NonNull LinearLayout llPnServiceContent,
      @NonNull LinearLayout llUrlRichContent, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rlContent, @NonNull TextView tvData,
      @NonNull HttpTextView tvGroupNotice, @NonNull TextView tvName, @NonNull TextView tvPnName,
      @NonNull TextView tvReadStatus, @NonNull TextView tvRichContent, @NonNull TextView tvRichName,
      @NonNull TextView tvUrlRichContent, @NonNull TextView tvUrlRichName) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.itemRootView = itemRootView;
    this.ivContent = ivContent;
    this.ivGroupNotice = ivGroupNotice;
    this.ivHead = ivHead;
    this.ivMessageError = ivMessageError;
    this.ivMsgSelect = ivMsgSelect;
    this.ivNotice = ivNotice;
    this.ivPnContent = ivPnContent;
    this.ivUrlContent = ivUrlContent;
    this.llDefeultRichContent = llDefeultRichContent;
    this.llGroupNoticeContent = llGroupNoticeContent;
    this.llName = llName;
    this.llPnServiceContent = llPnServiceContent;
    this.llUrlRichContent = llUrlRichContent;
    this.progressBar = progressBar;
    this.rlContent = rlContent;
    this.tvData = tvData;
    this.tvGroupNotice = tvGroupNotice;
    this.tvName = tvName;
    this.tvPnName = tvPnName;
    this.tvReadStatus = tvReadStatus;
    this.tvRichContent = tvRichContent;
    this.tvRichName = tvRichName;
    this.tvUrlRichContent = tvUrlRichContent;
    this.tvUrlRichName = tvUrlRichName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRightRichContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRightRichContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_right_rich_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRightRichContentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_menu;
      // findViewById checks rootView itself and then its descendants, so ids inside nested
      // containers are still found. If an id repeats in the tree, the first match found is
      // returned.
      FrameLayout flMenu = (FrameLayout) rootView.findViewById(id);
      if (flMenu == null) {
        break missingId;
      }

      id = R.id.item_root_view;
      RelativeLayout itemRootView = (RelativeLayout) rootView.findViewById(id);
      if (itemRootView == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = (ImageView) rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_group_notice;
      ImageView ivGroupNotice = (ImageView) rootView.findViewById(id);
      if (ivGroupNotice == null) {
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

      id = R.id.iv_notice;
      ImageView ivNotice = (ImageView) rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_pn_content;
      ImageView ivPnContent = (ImageView) rootView.findViewById(id);
      if (ivPnContent == null) {
        break missingId;
      }

      id = R.id.iv_url_content;
      ImageView ivUrlContent = (ImageView) rootView.findViewById(id);
      if (ivUrlContent == null) {
        break missingId;
      }

      id = R.id.ll_defeult_rich_content;
      LinearLayout llDefeultRichContent = (LinearLayout) rootView.findViewById(id);
      if (llDefeultRichContent == null) {
        break missingId;
      }

      id = R.id.ll_group_notice_content;
      LinearLayout llGroupNoticeContent = (LinearLayout) rootView.findViewById(id);
      if (llGroupNoticeContent == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_pn_service_content;
      LinearLayout llPnServiceContent = (LinearLayout) rootView.findViewById(id);
      if (llPnServiceContent == null) {
        break missingId;
      }

      id = R.id.ll_url_rich_content;
      LinearLayout llUrlRichContent = (LinearLayout) rootView.findViewById(id);
      if (llUrlRichContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = (LinearLayout) rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = (TextView) rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_group_notice;
      HttpTextView tvGroupNotice = (HttpTextView) rootView.findViewById(id);
      if (tvGroupNotice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pn_name;
      TextView tvPnName = (TextView) rootView.findViewById(id);
      if (tvPnName == null) {
        break missingId;
      }

      id = R.id.tv_read_status;
      TextView tvReadStatus = (TextView) rootView.findViewById(id);
      if (tvReadStatus == null) {
        break missingId;
      }

      id = R.id.tv_rich_content;
      TextView tvRichContent = (TextView) rootView.findViewById(id);
      if (tvRichContent == null) {
        break missingId;
      }

      id = R.id.tv_rich_name;
      TextView tvRichName = (TextView) rootView.findViewById(id);
      if (tvRichName == null) {
        break missingId;
      }

      id = R.id.tv_url_rich_content;
      TextView tvUrlRichContent = (TextView) rootView.findViewById(id);
      if (tvUrlRichContent == null) {
        break missingId;
      }

      id = R.id.tv_url_rich_name;
      TextView tvUrlRichName = (TextView) rootView.findViewById(id);
      if (tvUrlRichName == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeed. The root is cast to LinearLayout only here, so a
      // root of another class throws ClassCastException after every lookup has passed.
      return new ItemChatRightRichContentBinding((LinearLayout) rootView, flMenu, itemRootView,
          ivContent, ivGroupNotice, ivHead, ivMessageError, ivMsgSelect, ivNotice, ivPnContent,
          ivUrlContent, llDefeultRichContent, llGroupNoticeContent, llName, llPnServiceContent,
          llUrlRichContent, progressBar, rlContent, tvData, tvGroupNotice, tvName, tvPnName,
          tvReadStatus, tvRichContent, tvRichName, tvUrlRichContent, tvUrlRichName);
    }
    // getResourceName turns the numeric id back into its full resource name. A missing fl_menu
    // therefore yields a message ending in id/fl_menu instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller can ever receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
