/*
 * Binds an item_comb_comb row with a LinearLayout root: a menu frame, a head image, a content
 * container and four text views, plus the root exposed a second time as llParent. As in the other
 * item bindings, inflate delegates to bind, which either returns a complete instance or throws
 * naming the first missing id. Unlike in the clock rows, one field needs no lookup at all.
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

public final class ItemCombCombBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llContent;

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

  private ItemCombCombBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMenu,
      @NonNull ImageView ivHead, @NonNull LinearLayout llContent, @NonNull LinearLayout llParent,
      @NonNull TextView tvContent, @NonNull TextView tvContentTitle, @NonNull TextView tvData,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.ivHead = ivHead;
    this.llContent = llContent;
    this.llParent = llParent;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvData = tvData;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCombCombBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCombCombBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comb_comb, parent, false);
    // Attaching after inflation keeps the returned binding wrapped around the item root rather
    // than around parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCombCombBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the resource name can be reported.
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

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // llParent is the root itself, taken by cast rather than by lookup, so it cannot be missing.
      // id still holds the ll_content value at this point, but every later break first reassigns
      // id, so a report never names ll_content wrongly.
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

      // rootView is cast twice, here and for llParent; both casts yield the same object. A root
      // that is not a LinearLayout would already have failed at the llParent cast.
      return new ItemCombCombBinding((LinearLayout) rootView, flMenu, ivHead, llContent, llParent,
          tvContent, tvContentTitle, tvData, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
