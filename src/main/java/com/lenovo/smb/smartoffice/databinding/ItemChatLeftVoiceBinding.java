/*
 * Keeps ready references to the views of the item_chat_left_voice layout, including a SeekBar and
 * several image and text views. Inflating goes through bind, which looks up ten child ids in
 * order, throws on the first that is absent, and otherwise builds the object through the private
 * constructor. The object stores only view references, and every field stays fixed after bind
 * returns.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemChatLeftVoiceBinding implements ViewBinding {
  /**
   * Same object as llParent; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final RelativeLayout itemRootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMsgSelect;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Filled from the root itself rather than by id, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final SeekBar sbVoice;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every looked-up view has passed its null check.
   */
  private ItemChatLeftVoiceBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMenu,
      @NonNull RelativeLayout itemRootView, @NonNull ImageView ivBadge, @NonNull ImageView ivHead,
      @NonNull ImageView ivMsgSelect, @NonNull ImageView ivVoice, @NonNull LinearLayout llParent,
      @NonNull SeekBar sbVoice, @NonNull TextView tvData, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.itemRootView = itemRootView;
    this.ivBadge = ivBadge;
    this.ivHead = ivHead;
    this.ivMsgSelect = ivMsgSelect;
    this.ivVoice = ivVoice;
    this.llParent = llParent;
    this.sbVoice = sbVoice;
    this.tvData = tvData;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLeftVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLeftVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the returned view is the layout root that bind expects, not parent.
    View root = inflater.inflate(R.layout.item_chat_left_voice, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent; a null one makes addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLeftVoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Assigning id first lets the failure path report this exact view; a view of a different
      // type under the id throws ClassCastException at the assignment instead.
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

      id = R.id.iv_badge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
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

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      // The cast sits between iv_voice and sb_voice, so a root that is not a LinearLayout fails
      // with ClassCastException before the remaining four ids are checked.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.sb_voice;
      SeekBar sbVoice = rootView.findViewById(id);
      if (sbVoice == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ItemChatLeftVoiceBinding((LinearLayout) rootView, flMenu, itemRootView, ivBadge,
          ivHead, ivMsgSelect, ivVoice, llParent, sbVoice, tvData, tvName, tvTime);
    }
    // Builds the message from the full resource name of the first absent view in check order; with
    // both sb_voice and tv_time missing it names sb_voice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
