/*
 * Holds typed references into the chat row layout item_chat_left_shop_share_content. An inflate
 * overload creates the tree and calls bind. bind fetches ten child views by id, stops with a
 * NullPointerException at the first one that is absent, and otherwise passes them with the root to
 * the private constructor. The root doubles as the llParent field, so getRoot and llParent return
 * the same LinearLayout.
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

public final class ItemChatLeftShopShareContentBinding implements ViewBinding {
  /**
   * Kept for getRoot; bind supplies this same object as llParent.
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
  public final ImageView ivUrlContent;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llUrlRichContent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUrlRichContent;

  @NonNull
  public final TextView tvUrlRichName;

  /**
   * Only bind calls this, after confirming every argument is non-null, and the final fields are
   * never reassigned.
   */
  private ItemChatLeftShopShareContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMenu, @NonNull RelativeLayout itemRootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivMsgSelect, @NonNull ImageView ivUrlContent,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llUrlRichContent,
      @NonNull TextView tvData, @NonNull TextView tvName, @NonNull TextView tvUrlRichContent,
      @NonNull TextView tvUrlRichName) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.itemRootView = itemRootView;
    this.ivHead = ivHead;
    this.ivMsgSelect = ivMsgSelect;
    this.ivUrlContent = ivUrlContent;
    this.llParent = llParent;
    this.llUrlRichContent = llUrlRichContent;
    this.tvData = tvData;
    this.tvName = tvName;
    this.tvUrlRichContent = tvUrlRichContent;
    this.tvUrlRichName = tvUrlRichName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLeftShopShareContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the row stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLeftShopShareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root's layout_ attributes become
    // LayoutParams for that parent, while inflate still returns the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_chat_left_shop_share_content, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLeftShopShareContentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // The lookups run in the order written; the first null breaks out with id still set to that
    // view's id, and reaching the return means all ten were found.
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

      // No lookup here: the root is reused, and a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_url_rich_content;
      LinearLayout llUrlRichContent = (LinearLayout) rootView.findViewById(id);
      if (llUrlRichContent == null) {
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

      // The root goes in twice, as rootView and as llParent, so both fields refer to one view.
      return new ItemChatLeftShopShareContentBinding((LinearLayout) rootView, flMenu, itemRootView,
          ivHead, ivMsgSelect, ivUrlContent, llParent, llUrlRichContent, tvData, tvName,
          tvUrlRichContent, tvUrlRichName);
    }
    // For instance, with iv_url_content missing from the layout, id holds R.id.iv_url_content and
    // the exception text ends with its full resource name, such as package:id/iv_url_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
