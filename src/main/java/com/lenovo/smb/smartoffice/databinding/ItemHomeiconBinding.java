/*
 * Binds the item_homeicon layout. inflate builds the view tree and hands its root to bind. bind
 * finds two ImageViews, a FrameLayout and two TextViews by id, and takes the root LinearLayout
 * itself as itemLl, so itemLl and getRoot() return one object. All lookups finish before the
 * private constructor runs, so no field of a returned binding is null.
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

public final class ItemHomeiconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDialogDian;

  @NonNull
  public final FrameLayout itemDialogFf;

  @NonNull
  public final ImageView itemDialogIv;

  @NonNull
  public final TextView itemDialogNum;

  @NonNull
  public final TextView itemDialogTv;

  /**
   * Not a child view: bind assigns the root here, so this is the same instance as rootView.
   */
  @NonNull
  public final LinearLayout itemLl;

  /**
   * Stores the views as given; bind passes the same reference for rootView and itemLl.
   */
  private ItemHomeiconBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemDialogDian,
      @NonNull FrameLayout itemDialogFf, @NonNull ImageView itemDialogIv,
      @NonNull TextView itemDialogNum, @NonNull TextView itemDialogTv,
      @NonNull LinearLayout itemLl) {
    this.rootView = rootView;
    this.itemDialogDian = itemDialogDian;
    this.itemDialogFf = itemDialogFf;
    this.itemDialogIv = itemDialogIv;
    this.itemDialogNum = itemDialogNum;
    this.itemDialogTv = itemDialogTv;
    this.itemLl = itemLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeiconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent. A true attachToParent then
    // calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.item_homeicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeiconBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported below.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first miss, so a layout lacking both
      // item_dialog_iv and item_dialog_num reports item_dialog_iv.
      id = R.id.item_dialog_dian;
      ImageView itemDialogDian = rootView.findViewById(id);
      if (itemDialogDian == null) {
        break missingId;
      }

      id = R.id.item_dialog_ff;
      FrameLayout itemDialogFf = rootView.findViewById(id);
      if (itemDialogFf == null) {
        break missingId;
      }

      id = R.id.item_dialog_iv;
      ImageView itemDialogIv = rootView.findViewById(id);
      if (itemDialogIv == null) {
        break missingId;
      }

      id = R.id.item_dialog_num;
      TextView itemDialogNum = rootView.findViewById(id);
      if (itemDialogNum == null) {
        break missingId;
      }

      id = R.id.item_dialog_tv;
      TextView itemDialogTv = rootView.findViewById(id);
      if (itemDialogTv == null) {
        break missingId;
      }

      // Taken from the root without findViewById, so it needs no null check and is never the id
      // named in the error. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout itemLl = (LinearLayout) rootView;

      return new ItemHomeiconBinding((LinearLayout) rootView, itemDialogDian, itemDialogFf,
          itemDialogIv, itemDialogNum, itemDialogTv, itemLl);
    }
    // id is the id of whichever of the five lookups failed, resolved to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
