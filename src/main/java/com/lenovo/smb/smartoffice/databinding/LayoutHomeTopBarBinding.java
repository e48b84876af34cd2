/*
 * Exposes the home top bar layout: its RelativeLayout root plus three TextViews, three ImageViews
 * and two containers on the right side. bind resolves them in a fixed order and stops at the first
 * ID that cannot be found, throwing NullPointerException with that ID's resource name. An instance
 * therefore exists only when every view was present. The rlHomeTopBar field is the root itself
 * rather than a looked-up child, so it and getRoot return the same object.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class LayoutHomeTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightDian;

  @NonNull
  public final ImageView ivRightItem;

  /**
   * Same object as rootView; bind assigns it from the root rather than finding it by ID.
   */
  @NonNull
  public final RelativeLayout rlHomeTopBar;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private LayoutHomeTopBarBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flRight,
      @NonNull ImageView ivRight, @NonNull ImageView ivRightDian, @NonNull ImageView ivRightItem,
      @NonNull RelativeLayout rlHomeTopBar, @NonNull RelativeLayout rlRight,
      @NonNull TextView tvCenterTitle, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flRight = flRight;
    this.ivRight = ivRight;
    this.ivRightDian = ivRightDian;
    this.ivRightItem = ivRightItem;
    this.rlHomeTopBar = rlHomeTopBar;
    this.rlRight = rlRight;
    this.tvCenterTitle = tvCenterTitle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params here. Attaching is a separate step that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_home_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTopBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fl_right, iv_right, iv_right_dian, iv_right_item, rl_right,
    // tv_center_title, tv_right, tv_title, and id is updated before each. If, say, both
    // iv_right_item and tv_right are missing, the exception names iv_right_item.
    missingId: {
      id = R.id.fl_right;
      FrameLayout flRight = (FrameLayout) rootView.findViewById(id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_dian;
      ImageView ivRightDian = (ImageView) rootView.findViewById(id);
      if (ivRightDian == null) {
        break missingId;
      }

      id = R.id.iv_right_item;
      ImageView ivRightItem = (ImageView) rootView.findViewById(id);
      if (ivRightItem == null) {
        break missingId;
      }

      // The root itself fills rlHomeTopBar, so it is cast rather than searched for, and id is left
      // unchanged. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlHomeTopBar = (RelativeLayout) rootView;

      id = R.id.rl_right;
      RelativeLayout rlRight = (RelativeLayout) rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = (TextView) rootView.findViewById(id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlHomeTopBar.
      return new LayoutHomeTopBarBinding((RelativeLayout) rootView, flRight, ivRight, ivRightDian,
          ivRightItem, rlHomeTopBar, rlRight, tvCenterTitle, tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
