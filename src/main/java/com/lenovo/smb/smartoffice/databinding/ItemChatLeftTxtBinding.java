/*
 * Gives typed access to the views of the item_chat_left_txt chat row. That includes a content view
 * of the project's HttpTextView class and several views whose field names end in transfer. inflate
 * builds the row and passes its root to bind. bind resolves twelve IDs, uses the root as llParent,
 * and builds the holder only if all of them are present. Missing any ID ends in a
 * NullPointerException naming that ID, so layout variants must keep every one.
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
import com.lenovo.smb.smartoffice.widget.HttpTextView;

public final class ItemChatLeftTxtBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as llParent; both point at the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final RelativeLayout itemRootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * Its ID must be present in every variant of the layout, or bind throws.
   */
  @NonNull
  public final ImageView ivLync;

  @NonNull
  public final ImageView ivMsgSelect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llParent;

  /**
   * Declared as the project widget HttpTextView, so the tv_content view in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final HttpTextView tvContent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvTransferDetail;

  /**
   * Despite the tv prefix, this is bound and stored as a LinearLayout, so the tv_transfer_line
   * view in the layout must be one.
   */
  @NonNull
  public final LinearLayout tvTransferLine;

  /**
   * Only bind calls this, and only once every lookup has returned non-null.
   */
  private ItemChatLeftTxtBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMenu,
      @NonNull RelativeLayout itemRootView, @NonNull ImageView ivHead, @NonNull ImageView ivLync,
      @NonNull ImageView ivMsgSelect, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llParent, @NonNull HttpTextView tvContent, @NonNull TextView tvData,
      @NonNull TextView tvName, @NonNull TextView tvTransfer, @NonNull TextView tvTransferDetail,
      @NonNull LinearLayout tvTransferLine) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.itemRootView = itemRootView;
    this.ivHead = ivHead;
    this.ivLync = ivLync;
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
  public static ItemChatLeftTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the row and give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLeftTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row's own root, which bind expects.
    // Attaching is done below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_left_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLeftTxtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks here with id set to the failing ID. The lookups after it never run, and
    // no holder is constructed.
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

      id = R.id.iv_lync;
      ImageView ivLync = rootView.findViewById(id);
      if (ivLync == null) {
        break missingId;
      }

      id = R.id.iv_msg_select;
      ImageView ivMsgSelect = rootView.findViewById(id);
      if (ivMsgSelect == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_content;
      // The generic findViewById casts to HttpTextView here. A plain TextView with this ID would
      // throw ClassCastException before the null check runs.
      HttpTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      id = R.id.tv_transfer;
      TextView tvTransfer = rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_transfer_detail;
      TextView tvTransferDetail = rootView.findViewById(id);
      if (tvTransferDetail == null) {
        break missingId;
      }

      id = R.id.tv_transfer_line;
      LinearLayout tvTransferLine = rootView.findViewById(id);
      if (tvTransferLine == null) {
        break missingId;
      }

      // This point is reached only when all twelve lookups have succeeded.
      return new ItemChatLeftTxtBinding((LinearLayout) rootView, flMenu, itemRootView, ivHead,
          ivLync, ivMsgSelect, llContent, llParent, tvContent, tvData, tvName, tvTransfer,
          tvTransferDetail, tvTransferLine);
    }
    // The lookup failure becomes a readable name, for example one ending in id/tv_transfer when
    // tv_transfer is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
