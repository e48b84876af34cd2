/*
 * Wraps one inflated item_chat_right_image layout whose root is a LinearLayout, holding references
 * to the root, to twelve child views looked up by id, and to llParent, which is the root itself.
 * Instances come only from inflate or bind. inflate builds the view tree from the layout resource
 * and hands it to bind. bind either resolves every required id and builds the binding or throws.
 * Instances share no state, and each field is set once in the private constructor.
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

public final class ItemChatRightImageBinding implements ViewBinding {
  /**
   * The view given to bind. getRoot returns it, and it is the same object as llParent.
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
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMessageError;

  @NonNull
  public final ImageView ivMsgSelect;

  @NonNull
  public final LinearLayout llErrorImg;

  @NonNull
  public final LinearLayout llName;

  /**
   * Not found by id: bind casts the root view into this field, so llParent and getRoot() refer to
   * one LinearLayout.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadStatus;

  /**
   * Private, so bind is the only caller, and it passes each argument only after checking that its
   * lookup returned non-null.
   */
  private ItemChatRightImageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMenu,
      @NonNull RelativeLayout itemRootView, @NonNull ImageView ivContent, @NonNull ImageView ivHead,
      @NonNull ImageView ivMessageError, @NonNull ImageView ivMsgSelect,
      @NonNull LinearLayout llErrorImg, @NonNull LinearLayout llName, @NonNull LinearLayout llParent,
      @NonNull ProgressBar progressBar, @NonNull TextView tvData, @NonNull TextView tvName,
      @NonNull TextView tvReadStatus) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.itemRootView = itemRootView;
    this.ivContent = ivContent;
    this.ivHead = ivHead;
    this.ivMessageError = ivMessageError;
    this.ivMsgSelect = ivMsgSelect;
    this.llErrorImg = llErrorImg;
    this.llName = llName;
    this.llParent = llParent;
    this.progressBar = progressBar;
    this.tvData = tvData;
    this.tvName = tvName;
    this.tvReadStatus = tvReadStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRightImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce LayoutParams
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here with attach false lets the inflater build LayoutParams for the root from
    // parent without adding it. The add happens below only when asked. attachToParent true needs a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_chat_right_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemChatRightImageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported below.
    int id;
    // Each step stores its id in id before looking it up, so after a break, id still holds the
    // failing id. Lookups run in this fixed order, and only the first missing view is reported.
    missingId: {
      id = R.id.fl_menu;
      // findViewById searches rootView and its descendants. Its generic result is cast at this
      // assignment, so a view with this id but another type throws ClassCastException instead of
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

      // This cast is outside the missing-view checks: a root that is not a LinearLayout throws
      // ClassCastException here, before progressBar and the later ids are tried.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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

      return new ItemChatRightImageBinding((LinearLayout) rootView, flMenu, itemRootView, ivContent,
          ivHead, ivMessageError, ivMsgSelect, llErrorImg, llName, llParent, progressBar, tvData,
          tvName, tvReadStatus);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so a
    // missing tv_name gives a message ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
