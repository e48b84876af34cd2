/*
 * Maps the views of a chat item layout for a file message, with file name, size and status text,
 * onto typed final fields. Both inflate overloads build the layout and delegate to bind, which may
 * also be called on an existing root. bind resolves the views in a fixed order and throws a
 * NullPointerException naming the first missing id. Otherwise it passes them all to the private
 * constructor. The root doubles as llParent and must therefore be a LinearLayout.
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

public final class ItemChatLeftFileBinding implements ViewBinding {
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
  public final ImageView ivMsgSelect;

  /**
   * This is always the object in rootView, because bind supplies the cast root for both fields.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileStatus;

  @NonNull
  public final TextView tvName;

  private ItemChatLeftFileBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMenu,
      @NonNull RelativeLayout itemRootView, @NonNull ImageView ivContent, @NonNull ImageView ivHead,
      @NonNull ImageView ivMsgSelect, @NonNull LinearLayout llParent, @NonNull TextView tvData,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize, @NonNull TextView tvFileStatus,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.itemRootView = itemRootView;
    this.ivContent = ivContent;
    this.ivHead = ivHead;
    this.ivMsgSelect = ivMsgSelect;
    this.llParent = llParent;
    this.tvData = tvData;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvFileStatus = tvFileStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLeftFileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout params are not created, and nothing is attached.
    // The caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLeftFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Because the attach flag passed to the inflater is
    // false, the addView below is the only place the root can be attached.
    View root = inflater.inflate(R.layout.item_chat_left_file, parent, false);
    // If this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLeftFileBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Leaving this block early skips the return and falls through to the throw, with id still
    // holding the view that was not found.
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

      // The root is used as llParent through a cast, with no lookup. A root of another type throws
      // ClassCastException once fl_menu through iv_msg_select have all been found.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_file_status;
      TextView tvFileStatus = rootView.findViewById(id);
      if (tvFileStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemChatLeftFileBinding((LinearLayout) rootView, flMenu, itemRootView, ivContent,
          ivHead, ivMsgSelect, llParent, tvData, tvFileName, tvFileSize, tvFileStatus, tvName);
    }
    // Example: if tv_file_name is found but tv_file_size is not, id is R.id.tv_file_size. Its
    // "package:id/tv_file_size" resource name becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
