/*
 * Binds an item_comb_image row: a menu frame, content and head images, a content container and two
 * text views under a LinearLayout root, which is also exposed as llParent. inflate builds the row,
 * optionally attaches it, then calls bind. bind checks six ids in order and either returns an
 * instance with every field set or throws naming the first absent id.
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

public final class ItemCombImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMenu;

  /**
   * ivContent and ivHead share the ImageView type, so they are told apart only by their ids and by
   * argument order in the constructor call.
   */
  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  private ItemCombImageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMenu,
      @NonNull ImageView ivContent, @NonNull ImageView ivHead, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llParent, @NonNull TextView tvData, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.ivContent = ivContent;
    this.ivHead = ivHead;
    this.llContent = llContent;
    this.llParent = llParent;
    this.tvData = tvData;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCombImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated with no parent, so it is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCombImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comb_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing view throws while the row stays in parent.
    return bind(root);
  }

  @NonNull
  public static ItemCombImageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the resource name can be reported.
    int id;
    missingId: {
      id = R.id.fl_menu;
      FrameLayout flMenu = rootView.findViewById(id);
      if (flMenu == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // llParent and rootView are the same LinearLayout; the cast cannot yield null, so no check
      // follows.
      LinearLayout llParent = (LinearLayout) rootView;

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

      // Reached only when all six lookups returned views; each argument here is known to be
      // non-null.
      return new ItemCombImageBinding((LinearLayout) rootView, flMenu, ivContent, ivHead,
          llContent, llParent, tvData, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException whose message ends with the resource name, for example
    // package:id/tv_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
