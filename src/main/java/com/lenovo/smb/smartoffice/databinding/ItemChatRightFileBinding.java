/*
 * Holds the views of one layout as nineteen typed final fields, resolved in a single pass so later
 * code needs no further searches. inflate builds the tree from the layout resource, optionally
 * adds it to a parent, and hands it to bind. bind resolves each ID in a fixed order and either
 * builds the object with all of them or throws NullPointerException naming the first one absent,
 * so no field of a built instance is null. Unlike a RelativeLayout-rooted binding, the root here
 * is a LinearLayout, which getRoot returns.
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

public final class ItemChatRightFileBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMenu;

  /**
   * Typed as RelativeLayout while the root is a LinearLayout, so this is always a descendant
   * rather than the root itself; a root carrying this ID would fail the cast at the lookup.
   */
  @NonNull
  public final RelativeLayout itemRootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMessageCancel;

  @NonNull
  public final ImageView ivMessageError;

  @NonNull
  public final ImageView ivMsgSelect;

  @NonNull
  public final LinearLayout llF;

  @NonNull
  public final LinearLayout llName;

  /**
   * A ProgressBar separate from progressBar, found under its own ID pb_file; the two lookups
   * cannot return the same view unless both IDs are on it.
   */
  @NonNull
  public final ProgressBar pbFile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rl11;

  @NonNull
  public final LinearLayout rlContent;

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

  @NonNull
  public final TextView tvReadStatus;

  /**
   * Reachable only through bind, which passes each view after checking it, in the order it was
   * found.
   */
  private ItemChatRightFileBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMenu,
      @NonNull RelativeLayout itemRootView, @NonNull ImageView ivContent, @NonNull ImageView ivHead,
      @NonNull ImageView ivMessageCancel, @NonNull ImageView ivMessageError,
      @NonNull ImageView ivMsgSelect, @NonNull LinearLayout llF, @NonNull LinearLayout llName,
      @NonNull ProgressBar pbFile, @NonNull ProgressBar progressBar, @NonNull RelativeLayout rl11,
      @NonNull LinearLayout rlContent, @NonNull TextView tvData, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize, @NonNull TextView tvFileStatus, @NonNull TextView tvName,
      @NonNull TextView tvReadStatus) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.itemRootView = itemRootView;
    this.ivContent = ivContent;
    this.ivHead = ivHead;
    this.ivMessageCancel = ivMessageCancel;
    this.ivMessageError = ivMessageError;
    this.ivMsgSelect = ivMsgSelect;
    this.llF = llF;
    this.llName = llName;
    this.pbFile = pbFile;
    this.progressBar = progressBar;
    this.rl11 = rl11;
    this.rlContent = rlContent;
    this.tvData = tvData;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvFileStatus = tvFileStatus;
    this.tvName = tvName;
    this.tvReadStatus = tvReadStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRightFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters the XML sets on the root are not applied and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRightFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the root pick up layout parameters from it,
    // while the returned value stays the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.item_chat_right_file, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRightFileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Every lookup first stores its ID in id, so on a break the variable still holds the ID that
    // was not found; with several missing, only the earliest in this order is reported.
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

      id = R.id.iv_message_cancel;
      ImageView ivMessageCancel = rootView.findViewById(id);
      if (ivMessageCancel == null) {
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

      // A view found under an expected ID but of the wrong class fails with ClassCastException
      // here, because findViewById returns its result cast to the assigned type.
      id = R.id.ll_f;
      LinearLayout llF = rootView.findViewById(id);
      if (llF == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.pb_file;
      ProgressBar pbFile = rootView.findViewById(id);
      if (pbFile == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_11;
      RelativeLayout rl11 = rootView.findViewById(id);
      if (rl11 == null) {
        break missingId;
      }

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

      id = R.id.tv_read_status;
      TextView tvReadStatus = rootView.findViewById(id);
      if (tvReadStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied tree is rooted in anything but a LinearLayout,
      // even when all nineteen IDs were found.
      return new ItemChatRightFileBinding((LinearLayout) rootView, flMenu, itemRootView, ivContent,
          ivHead, ivMessageCancel, ivMessageError, ivMsgSelect, llF, llName, pbFile, progressBar,
          rl11, rlContent, tvData, tvFileName, tvFileSize, tvFileStatus, tvName, tvReadStatus);
    }
    // getResourceName yields the package:type/entry form, so the exception message names the
    // missing entry, such as tv_file_status, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
