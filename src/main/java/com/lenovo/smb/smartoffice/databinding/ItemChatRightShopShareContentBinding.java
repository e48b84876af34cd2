/*
 * Wraps the item_chat_right_shop_share_content layout: inflate builds the view tree, then bind
 * looks up 15 child views by id and passes them, with the root, to the private constructor. bind
 * throws when any id is absent, so every instance has all of its public fields non-null. Callers
 * use getRoot for the outermost LinearLayout and the final fields for its children.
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

/**
 * Fields are final and set once by the constructor. An instance keeps its whole view tree
 * reachable for as long as it is held.
 */
public final class ItemChatRightShopShareContentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot.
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
  public final ImageView ivMessageError;

  @NonNull
  public final ImageView ivMsgSelect;

  @NonNull
  public final ImageView ivUrlContent;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llUrlRichContent;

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
  public final TextView tvUrlRichContent;

  @NonNull
  public final TextView tvUrlRichName;

  /**
   * Reachable only from bind, after all 15 lookups have succeeded. Arguments are stored in field
   * order without checks.
   */
  private ItemChatRightShopShareContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMenu, @NonNull RelativeLayout itemRootView,
      @NonNull ImageView ivHead, @NonNull ImageView ivMessageError, @NonNull ImageView ivMsgSelect,
      @NonNull ImageView ivUrlContent, @NonNull LinearLayout llName,
      @NonNull LinearLayout llUrlRichContent, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rlContent, @NonNull TextView tvData, @NonNull TextView tvName,
      @NonNull TextView tvReadStatus, @NonNull TextView tvUrlRichContent,
      @NonNull TextView tvUrlRichName) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.itemRootView = itemRootView;
    this.ivHead = ivHead;
    this.ivMessageError = ivMessageError;
    this.ivMsgSelect = ivMsgSelect;
    this.ivUrlContent = ivUrlContent;
    this.llName = llName;
    this.llUrlRichContent = llUrlRichContent;
    this.progressBar = progressBar;
    this.rlContent = rlContent;
    this.tvData = tvData;
    this.tvName = tvName;
    this.tvReadStatus = tvReadStatus;
    this.tvUrlRichContent = tvUrlRichContent;
    this.tvUrlRichName = tvUrlRichName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ItemChatRightShopShareContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRightShopShareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_right_shop_share_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRightShopShareContentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_menu;
      // The lookup covers rootView and all its descendants. The cast throws ClassCastException if
      // the view under this id is not a FrameLayout.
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

      id = R.id.iv_url_content;
      ImageView ivUrlContent = (ImageView) rootView.findViewById(id);
      if (ivUrlContent == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) rootView.findViewById(id);
      if (llName == null) {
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

      // Only reached once every lookup is non-null. The root is cast to LinearLayout here, after
      // all the lookups.
      return new ItemChatRightShopShareContentBinding((LinearLayout) rootView, flMenu, itemRootView,
          ivHead, ivMessageError, ivMsgSelect, ivUrlContent, llName, llUrlRichContent, progressBar,
          rlContent, tvData, tvName, tvReadStatus, tvUrlRichContent, tvUrlRichName);
    }
    // The id still holds the value that failed, and getResourceName resolves it to a readable name
    // such as one ending in id/tv_name. The failure then surfaces as a NullPointerException
    // carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
