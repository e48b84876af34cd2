/*
 * Gives typed access to the views of a chat item layout for an image message, including a
 * container for the image and an error row. inflate creates the layout and passes its root to
 * bind. bind finds each required view by id in declaration order and throws a NullPointerException
 * naming the first one absent. The private constructor then only stores those references. The root
 * has to be a LinearLayout, because it is cast and returned by getRoot as well as stored in
 * llParent.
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

public final class ItemChatLeftImageBinding implements ViewBinding {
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
  public final LinearLayout llErrorImg;

  /**
   * This is the same view as rootView; bind passes its cast root for both arguments.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  private ItemChatLeftImageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flMenu, @NonNull RelativeLayout itemRootView,
      @NonNull ImageView ivContent, @NonNull ImageView ivHead, @NonNull ImageView ivMsgSelect,
      @NonNull LinearLayout llErrorImg, @NonNull LinearLayout llParent, @NonNull TextView tvData,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flMenu = flMenu;
    this.itemRootView = itemRootView;
    this.ivContent = ivContent;
    this.ivHead = ivHead;
    this.ivMsgSelect = ivMsgSelect;
    this.llErrorImg = llErrorImg;
    this.llParent = llParent;
    this.tvData = tvData;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLeftImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params declared on the XML root are not applied, and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build matching layout params. Attaching is deferred to
    // the check below so that it happens only on request.
    View root = inflater.inflate(R.layout.item_chat_left_image, parent, false);
    // A true flag needs a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLeftImageBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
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

      // The cast stands in for a lookup. A root of any other type throws ClassCastException here,
      // after fl_content through ll_error_img were all found.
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

      return new ItemChatLeftImageBinding((LinearLayout) rootView, flContent, flMenu, itemRootView,
          ivContent, ivHead, ivMsgSelect, llErrorImg, llParent, tvData, tvName);
    }
    // Example: if fl_content is present but fl_menu is absent, the block exits with id equal to
    // R.id.fl_menu. Its "package:id/fl_menu" name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
