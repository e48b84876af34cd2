/*
 * Connects the top-bar layout to typed references for its root and nineteen public view fields,
 * one of which is the root itself. Both inflate overloads end in bind, and bind can also be handed
 * a view that was inflated elsewhere. bind looks up each required id in a fixed order and stops at
 * the first one it cannot find, throwing with that id's resource name. So a binding that is
 * returned holds a non-null view in every field. The object keeps no other state and only stores
 * the views it was given.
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

public final class LayoutTopBarBinding implements ViewBinding {
  /**
   * Holds the inflated or supplied root; llParant refers to this same object because bind casts
   * the root instead of searching for a child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDisturb;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLync;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightDian;

  @NonNull
  public final ImageView ivRightItem;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitleItemRight;

  /**
   * This view is not found by id: bind stores the root view here, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llParant;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitleCenter;

  @NonNull
  public final RelativeLayout rlTitleCenter;

  /**
   * Declared as LinearLayout, so the view under rl_title_item_right must be a LinearLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlTitleItemRight;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutTopBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivDisturb, @NonNull ImageView ivLeft,
      @NonNull ImageView ivLync, @NonNull ImageView ivRight, @NonNull ImageView ivRightDian,
      @NonNull ImageView ivRightItem, @NonNull ImageView ivTitle,
      @NonNull ImageView ivTitleItemRight, @NonNull LinearLayout llParant,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llTitleCenter,
      @NonNull RelativeLayout rlTitleCenter, @NonNull LinearLayout rlTitleItemRight,
      @NonNull TextView tvBack, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivDisturb = ivDisturb;
    this.ivLeft = ivLeft;
    this.ivLync = ivLync;
    this.ivRight = ivRight;
    this.ivRightDian = ivRightDian;
    this.ivRightItem = ivRightItem;
    this.ivTitle = ivTitle;
    this.ivTitleItemRight = ivTitleItemRight;
    this.llParant = llParant;
    this.llTitle = llTitle;
    this.llTitleCenter = llTitleCenter;
    this.rlTitleCenter = rlTitleCenter;
    this.rlTitleItemRight = rlTitleItemRight;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTitleStatus = tvTitleStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML get no LayoutParams to apply to,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root receives LayoutParams suited to it, but attachment is
    // always false here. Attaching is done separately below so that bind receives the inflated
    // root, not the parent that inflate would return if it attached.
    View root = inflater.inflate(R.layout.layout_top_bar, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopBarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported after the block.
    int id;
    // A successful run returns from inside the block, so control falls out of it only through a
    // break, and id then names the first lookup that returned null. Example: if iv_back and
    // iv_close exist but iv_disturb does not, the break leaves id equal to R.id.iv_disturb, and
    // the later lookups are never tried.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_disturb;
      ImageView ivDisturb = rootView.findViewById(id);
      if (ivDisturb == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_lync;
      ImageView ivLync = rootView.findViewById(id);
      if (ivLync == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_dian;
      ImageView ivRightDian = rootView.findViewById(id);
      if (ivRightDian == null) {
        break missingId;
      }

      id = R.id.iv_right_item;
      ImageView ivRightItem = rootView.findViewById(id);
      if (ivRightItem == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_title_item_right;
      ImageView ivTitleItemRight = rootView.findViewById(id);
      if (ivTitleItemRight == null) {
        break missingId;
      }

      // The root itself is used here rather than a lookup, so no null check is needed; a root that
      // is not a LinearLayout fails at this cast with ClassCastException.
      LinearLayout llParant = (LinearLayout) rootView;

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_title_center;
      LinearLayout llTitleCenter = rootView.findViewById(id);
      if (llTitleCenter == null) {
        break missingId;
      }

      id = R.id.rl_title_center;
      RelativeLayout rlTitleCenter = rootView.findViewById(id);
      if (rlTitleCenter == null) {
        break missingId;
      }

      id = R.id.rl_title_item_right;
      LinearLayout rlTitleItemRight = rootView.findViewById(id);
      if (rlTitleItemRight == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_status;
      TextView tvTitleStatus = rootView.findViewById(id);
      if (tvTitleStatus == null) {
        break missingId;
      }

      return new LayoutTopBarBinding((LinearLayout) rootView, ivBack, ivClose, ivDisturb, ivLeft,
          ivLync, ivRight, ivRightDian, ivRightItem, ivTitle, ivTitleItemRight, llParant, llTitle,
          llTitleCenter, rlTitleCenter, rlTitleItemRight, tvBack, tvRight, tvTitle, tvTitleStatus);
    }
    // getResourceName turns the int id into its full resource name for the message, so the error
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
