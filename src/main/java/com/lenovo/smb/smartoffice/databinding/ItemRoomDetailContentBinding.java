/*
 * Inflates or wraps the item_room_detail_content layout and keeps final references to a status
 * icon, three LinearLayout containers, the name and time TextViews, and the root itself as rlRoot.
 * Each inflate overload ends in bind. bind finds six children by ID in a fixed order and takes
 * rlRoot straight from the root. It returns a complete holder or throws a NullPointerException
 * naming the first missing ID.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemRoomDetailContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llName;

  /**
   * rlRoot is the root view, not a child, so it is the same object getRoot returns; changing it
   * changes the whole item.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemRoomDetailContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llBg, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llName, @NonNull RelativeLayout rlRoot, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llBg = llBg;
    this.llContent = llContent;
    this.llName = llName;
    this.rlRoot = rlRoot;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching follows separately and fails with a
    // null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomDetailContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_status, ll_bg, ll_content, ll_name, tv_name, tv_time. For example, with
    // ll_content absent, the block stops after ll_bg succeeds, id holds ll_content, and name and
    // time are never searched.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      // rlRoot is taken from the root without a lookup, so it cannot cause the missing-ID
      // exception; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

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

      return new ItemRoomDetailContentBinding((RelativeLayout) rootView, ivStatus, llBg, llContent,
          llName, rlRoot, tvName, tvTime);
    }
    // getResourceName resolves the ID held in id to its package:type/entry name, or throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
