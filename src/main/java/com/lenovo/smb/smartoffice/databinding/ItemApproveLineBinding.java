/*
 * Keeps an inflated item_approve_line layout, rooted in a LinearLayout, with references to its
 * nine child views: two image views, two relative layouts, four text views and one plain view.
 * bind looks these up by id one after another and stops at the first lookup that returns null,
 * turning that id into a resource name for the exception message. The inflate overloads only
 * create the view tree and pass its root to bind, so a binding obtained either way has every field
 * non-null.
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

public final class ItemApproveLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPersonar;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlZhijiao;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPart;

  @NonNull
  public final TextView tvRaw;

  @NonNull
  public final View viewArrow;

  @NonNull
  public final TextView viewChildline;

  private ItemApproveLineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivPersonar, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlZhijiao, @NonNull TextView tvName, @NonNull TextView tvPart,
      @NonNull TextView tvRaw, @NonNull View viewArrow, @NonNull TextView viewChildline) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivPersonar = ivPersonar;
    this.rlMain = rlMain;
    this.rlZhijiao = rlZhijiao;
    this.tvName = tvName;
    this.tvPart = tvPart;
    this.tvRaw = tvRaw;
    this.viewArrow = viewArrow;
    this.viewChildline = viewChildline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApproveLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApproveLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the root's layout params still come from the parent, while
    // attaching stays under the caller's attachToParent flag.
    View root = inflater.inflate(R.layout.item_approve_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApproveLineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order, so when several views are absent only the earliest one is
    // reported. If both tv_part and tv_raw were missing, the message would name tv_part.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_personar;
      ImageView ivPersonar = (ImageView) rootView.findViewById(id);
      if (ivPersonar == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = (RelativeLayout) rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_zhijiao;
      RelativeLayout rlZhijiao = (RelativeLayout) rootView.findViewById(id);
      if (rlZhijiao == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_part;
      TextView tvPart = (TextView) rootView.findViewById(id);
      if (tvPart == null) {
        break missingId;
      }

      id = R.id.tv_raw;
      TextView tvRaw = (TextView) rootView.findViewById(id);
      if (tvRaw == null) {
        break missingId;
      }

      id = R.id.view_arrow;
      // view_arrow is read as a plain View with no cast, so any view type under that id is
      // accepted.
      View viewArrow = rootView.findViewById(id);
      if (viewArrow == null) {
        break missingId;
      }

      id = R.id.view_childline;
      // The view_childline child is cast to TextView, so the layout must declare a TextView or a
      // subclass under that id.
      TextView viewChildline = (TextView) rootView.findViewById(id);
      if (viewChildline == null) {
        break missingId;
      }

      return new ItemApproveLineBinding((LinearLayout) rootView, ivHead, ivPersonar, rlMain,
          rlZhijiao, tvName, tvPart, tvRaw, viewArrow, viewChildline);
    }
    // Reached only by a break from the block, where id is the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
