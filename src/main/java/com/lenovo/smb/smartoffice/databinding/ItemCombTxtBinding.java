/*
 * Binds the item_comb_txt layout: inflate creates the view tree and passes its root to bind, which
 * fetches six child views by ID, reuses the root as llParent and builds a holder whose fields are
 * all final. A missing ID stops binding with an exception that names that ID. A layout edit that
 * drops or renames one of these views therefore shows up at the first bind instead of later as a
 * null field.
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

public final class ItemCombTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Same object as the root returned by getRoot; bind casts the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  private ItemCombTxtBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMenu,
      @NonNull ImageView ivHead, @NonNull LinearLayout llContent, @NonNull LinearLayout llParent,
      @NonNull TextView tvContent, @NonNull TextView tvData, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.ivHead = ivHead;
    this.llContent = llContent;
    this.llParent = llParent;
    this.tvContent = tvContent;
    this.tvData = tvData;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCombTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCombTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get its layout params but attaches by hand, so bind gets the
    // layout root even when attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comb_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCombTxtBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from fl_menu to tv_name. The first null result breaks out here with id still
    // holding that ID, which the throw below turns into a resource name.
    missingId: {
      id = R.id.fl_menu;
      FrameLayout flMenu = (FrameLayout) rootView.findViewById(id);
      if (flMenu == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before the later
      // lookups run.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = (TextView) rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCombTxtBinding((LinearLayout) rootView, flMenu, ivHead, llContent, llParent,
          tvContent, tvData, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
