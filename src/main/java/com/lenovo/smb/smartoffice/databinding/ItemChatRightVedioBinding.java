/*
 * Binds the views of the item_chat_right_vedio layout, whose root is a LinearLayout, into one
 * holder with a typed field for each child. inflate builds the tree from that layout and passes it
 * to bind. bind can also be used alone on a tree that already exists. bind looks up sixteen
 * children by id in a fixed order and builds the holder only when all of them are found. Otherwise
 * it throws naming the first absent id. After that, the fields never change.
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

public final class ItemChatRightVedioBinding implements ViewBinding {
  /**
   * The top view of the tree, returned by getRoot. This binding has no other field that points
   * back at the root.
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
  public final ImageView ivMessageError;

  @NonNull
  public final ImageView ivMsgSelect;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llErrorImg;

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
  public final TextView tvVideoTotatTime;

  /**
   * Private, so instances exist only through bind, which passes the constructor nothing but views
   * it actually found.
   */
  private ItemChatRightVedioBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flMenu,
      @NonNull RelativeLayout itemRootView, @NonNull ImageView ivContent, @NonNull ImageView ivHead,
      @NonNull ImageView ivMessageError, @NonNull ImageView ivMsgSelect, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llErrorImg, @NonNull LinearLayout llName, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rlContent, @NonNull TextView tvData, @NonNull TextView tvName,
      @NonNull TextView tvReadStatus, @NonNull TextView tvVideoTotatTime) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flMenu = flMenu;
    this.itemRootView = itemRootView;
    this.ivContent = ivContent;
    this.ivHead = ivHead;
    this.ivMessageError = ivMessageError;
    this.ivMsgSelect = ivMsgSelect;
    this.ivVideo = ivVideo;
    this.llErrorImg = llErrorImg;
    this.llName = llName;
    this.progressBar = progressBar;
    this.rlContent = rlContent;
    this.tvData = tvData;
    this.tvName = tvName;
    this.tvReadStatus = tvReadStatus;
    this.tvVideoTotatTime = tvVideoTotatTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller decides where the returned root goes.
   */
  @NonNull
  public static ItemChatRightVedioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; the parent is passed only so the inflater can build
   * matching layout params, and addView attaches the view afterwards when asked. With
   * attachToParent true and a null parent, addView throws NullPointerException.
   */
  @NonNull
  public static ItemChatRightVedioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_right_vedio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs lookups only and never changes the views it finds.
   */
  @NonNull
  public static ItemChatRightVedioBinding bind(@NonNull View rootView) {
    int id;
    // The id is written before each lookup so that, after a break out of this block, it names the
    // view that was missing. Because lookups go in a fixed order, the first absent view in that
    // order is the one reported even if more are absent.
    missingId: {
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

      // Looked up as a LinearLayout; a view with this id but of another class fails here with
      // ClassCastException, not with the missing-id error.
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

      id = R.id.tv_video_totat_time;
      TextView tvVideoTotatTime = rootView.findViewById(id);
      if (tvVideoTotatTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A tree whose root is another type fails here with
      // ClassCastException after all sixteen lookups succeeded.
      return new ItemChatRightVedioBinding((LinearLayout) rootView, flContent, flMenu, itemRootView,
          ivContent, ivHead, ivMessageError, ivMsgSelect, ivVideo, llErrorImg, llName, progressBar,
          rlContent, tvData, tvName, tvReadStatus, tvVideoTotatTime);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
