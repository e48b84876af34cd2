/*
 * Gives typed access to the views of the chat row layout item_chat_left_start_location. Callers
 * get an instance from inflate, which builds the tree and calls bind, or from bind directly on a
 * tree that already exists. bind resolves eleven children by id and throws a NullPointerException
 * naming the first one absent; otherwise it builds the object through the private constructor. The
 * row's root LinearLayout is exposed both through getRoot and as llParent.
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
import com.lenovo.smb.smartoffice.widget.MyTextView;

public final class ItemChatLeftStartLocationBinding implements ViewBinding {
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
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llParent;

  /**
   * Declared as the app's MyTextView, so the view at tv_content must be of that class or the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final MyTextView tvContent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvTransferDetail;

  /**
   * Holds a LinearLayout, not a TextView; bind casts the view with id tv_transfer_line to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout tvTransferLine;

  /**
   * Reached only from bind once all eleven lookups have succeeded; every field is final and stays
   * fixed afterwards.
   */
  private ItemChatLeftStartLocationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMenu, @NonNull RelativeLayout itemRootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivMsgSelect, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llParent, @NonNull MyTextView tvContent, @NonNull TextView tvData,
      @NonNull TextView tvName, @NonNull TextView tvTransfer, @NonNull TextView tvTransferDetail,
      @NonNull LinearLayout tvTransferLine) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.itemRootView = itemRootView;
    this.ivHead = ivHead;
    this.ivMsgSelect = ivMsgSelect;
    this.llContent = llContent;
    this.llParent = llParent;
    this.tvContent = tvContent;
    this.tvData = tvData;
    this.tvName = tvName;
    this.tvTransfer = tvTransfer;
    this.tvTransferDetail = tvTransferDetail;
    this.tvTransferLine = tvTransferLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLeftStartLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped, and the row is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLeftStartLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so inflate hands back the row's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.item_chat_left_start_location, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, and repeats every lookup on each call.
   */
  @NonNull
  public static ItemChatLeftStartLocationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Lookups follow the listed order, so when several views are absent only the first of them is
    // named in the exception.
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

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The root itself becomes llParent without a search; a root of another type fails this cast
      // with ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_content;
      MyTextView tvContent = (MyTextView) rootView.findViewById(id);
      if (tvContent == null) {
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

      id = R.id.tv_transfer;
      TextView tvTransfer = (TextView) rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_transfer_detail;
      TextView tvTransferDetail = (TextView) rootView.findViewById(id);
      if (tvTransferDetail == null) {
        break missingId;
      }

      // Last lookup; a failure here is reported only if all ten before it succeeded.
      id = R.id.tv_transfer_line;
      LinearLayout tvTransferLine = (LinearLayout) rootView.findViewById(id);
      if (tvTransferLine == null) {
        break missingId;
      }

      return new ItemChatLeftStartLocationBinding((LinearLayout) rootView, flMenu, itemRootView,
          ivHead, ivMsgSelect, llContent, llParent, tvContent, tvData, tvName, tvTransfer,
          tvTransferDetail, tvTransferLine);
    }
    // Example: a layout lacking tv_transfer leaves id at R.id.tv_transfer, and the message ends
    // with a name like package:id/tv_transfer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
