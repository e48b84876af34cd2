/*
 * Binds the friend_item layout, a LinearLayout root whose children include back layouts, image
 * views, and text views for name, detail, status, time and several sign labels. bind searches
 * thirteen child ids in the listed order and stores the root itself as llBackLayout. It returns a
 * holder only when all thirteen are found; otherwise it throws a NullPointerException carrying the
 * name of the first absent id. Both inflate overloads, with or without a parent, end in bind.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class FriendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id backLayout inside the tree. It is a separate view from llBackLayout, which is
   * the root.
   */
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView itemDetail;

  @NonNull
  public final TextView itemDetailStatus;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivTalkMessageError;

  /**
   * Refers to the same LinearLayout as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout llBackLayout;

  @NonNull
  public final TextView overImage;

  @NonNull
  public final ImageView shutImageView;

  @NonNull
  public final TextView tvDepartmentSign;

  @NonNull
  public final TextView tvOutSign;

  @NonNull
  public final TextView tvShut;

  private FriendItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backLayout,
      @NonNull ImageView img, @NonNull TextView itemDetail, @NonNull TextView itemDetailStatus,
      @NonNull TextView itemName, @NonNull TextView itemTime, @NonNull ImageView ivLocation,
      @NonNull ImageView ivTalkMessageError, @NonNull LinearLayout llBackLayout,
      @NonNull TextView overImage, @NonNull ImageView shutImageView,
      @NonNull TextView tvDepartmentSign, @NonNull TextView tvOutSign, @NonNull TextView tvShut) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.img = img;
    this.itemDetail = itemDetail;
    this.itemDetailStatus = itemDetailStatus;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.ivLocation = ivLocation;
    this.ivTalkMessageError = ivTalkMessageError;
    this.llBackLayout = llBackLayout;
    this.overImage = overImage;
    this.shutImageView = shutImageView;
    this.tvDepartmentSign = tvDepartmentSign;
    this.tvOutSign = tvOutSign;
    this.tvShut = tvShut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. The view joins the parent in the next
    // step, and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendItemBinding bind(@NonNull View rootView) {
    // Starts unassigned and is set before each search, so the code after the labelled block always
    // sees the id whose lookup failed.
    int id;
    missingId: {
      id = R.id.backLayout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item_detail;
      TextView itemDetail = rootView.findViewById(id);
      if (itemDetail == null) {
        break missingId;
      }

      id = R.id.item_detail_status;
      TextView itemDetailStatus = rootView.findViewById(id);
      if (itemDetailStatus == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_talk_message_error;
      ImageView ivTalkMessageError = rootView.findViewById(id);
      if (ivTalkMessageError == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step can never break to the missing-id
      // path. id still holds R.id.iv_talk_message_error until the next lookup sets R.id.overImage.
      LinearLayout llBackLayout = (LinearLayout) rootView;

      id = R.id.overImage;
      TextView overImage = rootView.findViewById(id);
      if (overImage == null) {
        break missingId;
      }

      id = R.id.shutImageView;
      ImageView shutImageView = rootView.findViewById(id);
      if (shutImageView == null) {
        break missingId;
      }

      id = R.id.tv_department_sign;
      TextView tvDepartmentSign = rootView.findViewById(id);
      if (tvDepartmentSign == null) {
        break missingId;
      }

      id = R.id.tv_out_sign;
      TextView tvOutSign = rootView.findViewById(id);
      if (tvOutSign == null) {
        break missingId;
      }

      // This is the last lookup. If tv_shut is missing after the twelve others were found, the
      // exception names R.id.tv_shut, and the cast of rootView below is the only step left that
      // can fail.
      id = R.id.tv_shut;
      TextView tvShut = rootView.findViewById(id);
      if (tvShut == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Several
      // neighbouring parameters share a type, so a swap would still compile but wire the wrong
      // view to a field.
      return new FriendItemBinding((LinearLayout) rootView, backLayout, img, itemDetail,
          itemDetailStatus, itemName, itemTime, ivLocation, ivTalkMessageError, llBackLayout,
          overImage, shutImageView, tvDepartmentSign, tvOutSign, tvShut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
