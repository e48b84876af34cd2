/*
 * Keeps ready references to the views of the item_chat_right_comb layout, whose root is a
 * RelativeLayout, unlike the LinearLayout roots of the sibling bindings. The inflate overloads
 * build the tree and call bind. bind resolves twelve child ids in a fixed order, throws on the
 * first one that is absent, and otherwise builds the object through the private constructor. No
 * field exposes the root except getRoot, and every field is final.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemChatRightCombBinding implements ViewBinding {
  /**
   * Outermost view, reachable only through getRoot since no public field holds it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final ImageView imgH;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLync;

  @NonNull
  public final ImageView ivMessageError;

  @NonNull
  public final ImageView ivMsgSelect;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvReadStatus;

  @NonNull
  public final TextView tvTransfer;

  /**
   * Private; bind passes it views that have all passed their null checks.
   */
  private ItemChatRightCombBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flMenu,
      @NonNull ImageView imgH, @NonNull ImageView ivHead, @NonNull ImageView ivLync,
      @NonNull ImageView ivMessageError, @NonNull ImageView ivMsgSelect,
      @NonNull ProgressBar progressBar, @NonNull TextView tvContent,
      @NonNull TextView tvContentTitle, @NonNull TextView tvData, @NonNull TextView tvReadStatus,
      @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.imgH = imgH;
    this.ivHead = ivHead;
    this.ivLync = ivLync;
    this.ivMessageError = ivMessageError;
    this.ivMsgSelect = ivMsgSelect;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvData = tvData;
    this.tvReadStatus = tvReadStatus;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRightCombBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root comes back detached and has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRightCombBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's own root rather than parent, which is what bind must
    // receive; parent is still used for layout params.
    View root = inflater.inflate(R.layout.item_chat_right_comb, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRightCombBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // id is updated before every lookup so the failure path can name it; a view of another type
      // under this id fails the cast with ClassCastException rather than being reported missing.
      id = R.id.fl_menu;
      FrameLayout flMenu = rootView.findViewById(id);
      if (flMenu == null) {
        break missingId;
      }

      id = R.id.img_h;
      ImageView imgH = rootView.findViewById(id);
      if (imgH == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_lync;
      ImageView ivLync = rootView.findViewById(id);
      if (ivLync == null) {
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

      // The id is progressBar in camel case, unlike the underscored ids around it, so a layout
      // must use exactly that name.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_read_status;
      TextView tvReadStatus = rootView.findViewById(id);
      if (tvReadStatus == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve lookups, so a root that is not a
      // RelativeLayout throws ClassCastException only when every view was found.
      return new ItemChatRightCombBinding((RelativeLayout) rootView, flMenu, imgH, ivHead, ivLync,
          ivMessageError, ivMsgSelect, progressBar, tvContent, tvContentTitle, tvData,
          tvReadStatus, tvTransfer);
    }
    // Names the first absent view in check order by its full resource name; with both img_h and
    // tv_read_status missing the message names img_h.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
