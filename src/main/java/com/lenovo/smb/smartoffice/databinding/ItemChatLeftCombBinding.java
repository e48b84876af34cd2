/*
 * Wraps one inflated chat item layout and exposes each required child view as a typed final field.
 * A caller either uses inflate, which builds the view tree and passes its root to bind, or calls
 * bind directly on a root it already has. bind looks up every view by id in a fixed order. It
 * stops at the first view that is absent and throws a NullPointerException naming that id;
 * otherwise it builds the instance through the private constructor. The root must be a
 * LinearLayout, because bind casts it to one.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemChatLeftCombBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLync;

  @NonNull
  public final ImageView ivMsgSelect;

  @NonNull
  public final LinearLayout llContent;

  /**
   * This is the same object as rootView: bind passes the one cast root for both constructor
   * arguments instead of looking up a separate view.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTransfer;

  private ItemChatLeftCombBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMenu,
      @NonNull ImageView ivHead, @NonNull ImageView ivLync, @NonNull ImageView ivMsgSelect,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llParent, @NonNull TextView tvContent,
      @NonNull TextView tvContentTitle, @NonNull TextView tvData, @NonNull TextView tvName,
      @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.ivHead = ivHead;
    this.ivLync = ivLync;
    this.ivMsgSelect = ivMsgSelect;
    this.llContent = llContent;
    this.llParent = llParent;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvData = tvData;
    this.tvName = tvName;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLeftCombBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the root's
    // own layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLeftCombBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here still gives the root layout params that suit that container. Passing
    // false stops the inflater from attaching the root, so attaching happens only in the branch
    // below.
    View root = inflater.inflate(R.layout.item_chat_left_comb, parent, false);
    // attachToParent may be true only when parent is non-null; otherwise addView runs on null and
    // throws before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLeftCombBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_menu;
      FrameLayout flMenu = rootView.findViewById(id);
      if (flMenu == null) {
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

      // The root is cast here rather than looked up. A root of any other type throws
      // ClassCastException at this point, but only after fl_menu through ll_content were all
      // found. If one of those is missing, the NullPointerException below fires first.
      LinearLayout llParent = (LinearLayout) rootView;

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

      return new ItemChatLeftCombBinding((LinearLayout) rootView, flMenu, ivHead, ivLync,
          ivMsgSelect, llContent, llParent, tvContent, tvContentTitle, tvData, tvName, tvTransfer);
    }
    // Example: if every view up to tv_data is present but tv_name is absent, id still holds
    // R.id.tv_name. getResourceName then turns it into a "package:id/tv_name" string, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
