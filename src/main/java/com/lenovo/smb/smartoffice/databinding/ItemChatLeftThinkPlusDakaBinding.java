/*
 * Holds typed references to the views of one chat row, built from the
 * item_chat_left_think_plus_daka layout, so callers do not repeat view lookups. Both inflate
 * overloads build the view tree with LayoutInflater and pass it to bind. bind looks up each
 * required ID once and then calls the private constructor. Callers that already have an inflated
 * row can call bind directly. A missing ID stops binding with a NullPointerException, so no field
 * is ever left null.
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

public final class ItemChatLeftThinkPlusDakaBinding implements ViewBinding {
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

  /**
   * This is the same object as rootView: bind gets it by casting the root, not by looking up an
   * ID.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvInviteKaoqin;

  @NonNull
  public final TextView tvKaoqinTime;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already null-checked every view passed
   * here.
   */
  private ItemChatLeftThinkPlusDakaBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMenu, @NonNull RelativeLayout itemRootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivMsgSelect, @NonNull LinearLayout llParent, @NonNull TextView tvData,
      @NonNull TextView tvInviteKaoqin, @NonNull TextView tvKaoqinTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.itemRootView = itemRootView;
    this.ivHead = ivHead;
    this.ivMsgSelect = ivMsgSelect;
    this.llParent = llParent;
    this.tvData = tvData;
    this.tvInviteKaoqin = tvInviteKaoqin;
    this.tvKaoqinTime = tvKaoqinTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLeftThinkPlusDakaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container, so whoever adds it later
    // must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLeftThinkPlusDakaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the parent
    // without adding the view. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_left_think_plus_daka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLeftThinkPlusDakaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. At that point id
    // still holds the ID that was not found, so only the first missing view in this lookup order
    // is reported.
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

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_invite_kaoqin;
      TextView tvInviteKaoqin = rootView.findViewById(id);
      if (tvInviteKaoqin == null) {
        break missingId;
      }

      id = R.id.tv_kaoqin_time;
      TextView tvKaoqinTime = rootView.findViewById(id);
      if (tvKaoqinTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemChatLeftThinkPlusDakaBinding((LinearLayout) rootView, flMenu, itemRootView,
          ivHead, ivMsgSelect, llParent, tvData, tvInviteKaoqin, tvKaoqinTime, tvName);
    }
    // getResourceName returns the package:type/entry form; for example, a missing iv_head gives a
    // message ending in id/iv_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
