/*
 * Binds a new-application row: a LinearLayout root containing an ImageView, a RelativeLayout
 * status area and four TextViews. bind checks the five looked-up children in order and throws with
 * the name of the first missing id. The llMain field is the root itself, assigned by cast instead
 * of by lookup, so getRoot and llMain refer to one LinearLayout.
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

public final class ItemAddressNewapplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llMain;

  /**
   * The name suggests a LinearLayout, but the type is RelativeLayout, matching the type bind
   * requests for ll_status.
   */
  @NonNull
  public final RelativeLayout llStatus;

  @NonNull
  public final TextView tvApplyMessage;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemAddressNewapplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout llStatus,
      @NonNull TextView tvApplyMessage, @NonNull TextView tvLookDetail, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llMain = llMain;
    this.llStatus = llStatus;
    this.tvApplyMessage = tvApplyMessage;
    this.tvLookDetail = tvLookDetail;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressNewapplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressNewapplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes the layout parameters. addView attaches the
    // root only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_address_newapply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressNewapplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // llMain is the root cast to LinearLayout rather than a lookup, so it adds no id check. A
      // root of another type throws ClassCastException here, after iv_head was found.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.ll_status;
      // A view with id ll_status that is not a RelativeLayout throws ClassCastException on this
      // assignment instead of reaching the missing-id path.
      RelativeLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_apply_message;
      TextView tvApplyMessage = rootView.findViewById(id);
      if (tvApplyMessage == null) {
        break missingId;
      }

      id = R.id.tv_look_detail;
      TextView tvLookDetail = rootView.findViewById(id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and llMain receive the same object.
      return new ItemAddressNewapplyBinding((LinearLayout) rootView, ivHead, llMain, llStatus,
          tvApplyMessage, tvLookDetail, tvStatus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
