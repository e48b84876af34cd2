/*
 * Keeps ready references to the views of the item_chat_left_vedio layout so callers can reach them
 * without looking each one up again. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required child by id, stops at the first one that is absent and
 * reports it by resource name, and otherwise hands all of them to the private constructor. The
 * object holds only these view references, shares the view tree with its caller, and its fields
 * never change once it is built.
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

public final class ItemChatLeftVedioBinding implements ViewBinding {
  /**
   * Outermost view of the inflated tree, returned by getRoot; bind stores this same object in
   * llParent too.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final RelativeLayout itemRootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMsgSelect;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llErrorImg;

  /**
   * Not looked up by id: bind sets it to the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoTotatTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument except the
   * root for null.
   */
  private ItemChatLeftVedioBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flMenu,
      @NonNull RelativeLayout itemRootView, @NonNull ImageView ivContent,
      @NonNull ImageView ivHead, @NonNull ImageView ivMsgSelect, @NonNull ImageView ivSort,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llErrorImg, @NonNull LinearLayout llParent,
      @NonNull TextView tvData, @NonNull TextView tvName, @NonNull TextView tvVideoTotatTime) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flMenu = flMenu;
    this.itemRootView = itemRootView;
    this.ivContent = ivContent;
    this.ivHead = ivHead;
    this.ivMsgSelect = ivMsgSelect;
    this.ivSort = ivSort;
    this.ivVideo = ivVideo;
    this.llErrorImg = llErrorImg;
    this.llParent = llParent;
    this.tvData = tvData;
    this.tvName = tvName;
    this.tvVideoTotatTime = tvVideoTotatTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLeftVedioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to build layout params from, and the returned root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLeftVedioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater still uses parent to build layout params
    // while returning the inflated view itself rather than parent; bind needs that view as its
    // root, and the addView below does the attaching instead.
    View root = inflater.inflate(R.layout.item_chat_left_vedio, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since this call would otherwise throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLeftVedioBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // id is set before each lookup so a break still names the view just found absent;
      // findViewById searches the root and all its descendants, and a view with this id but a
      // different type throws ClassCastException here instead of reaching the null check.
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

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

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_error_img;
      LinearLayout llErrorImg = rootView.findViewById(id);
      if (llErrorImg == null) {
        break missingId;
      }

      // Casting here, midway through the checks, means a root that is not a LinearLayout throws
      // ClassCastException before tv_data and the later ids are looked up.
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

      id = R.id.tv_video_totat_time;
      TextView tvVideoTotatTime = rootView.findViewById(id);
      if (tvVideoTotatTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ItemChatLeftVedioBinding((LinearLayout) rootView, flContent, flMenu, itemRootView,
          ivContent, ivHead, ivMsgSelect, ivSort, ivVideo, llErrorImg, llParent, tvData, tvName,
          tvVideoTotatTime);
    }
    // Turns the kept int id into its full name of the form package:id/entry; when several views
    // are absent only the first in check order is named, e.g. with both iv_head and tv_name gone
    // the message names iv_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
