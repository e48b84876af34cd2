/*
 * Holds typed references to the root ConstraintLayout of all_status_item_layout and to five views
 * found inside it: a nested ConstraintLayout, an image and three text views. Callers get an
 * instance either from inflate, which builds the layout and delegates to bind, or from bind
 * directly when the view tree already exists. The constructor is private and runs only after every
 * lookup has succeeded, so each public field is set once and is non-null for the life of the
 * instance.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class AllStatusItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allStatusItemLayoutCl;

  @NonNull
  public final TextView allStatusItemLayoutDateTv;

  @NonNull
  public final ImageView allStatusItemLayoutIv;

  @NonNull
  public final TextView allStatusItemLayoutMarkTv;

  @NonNull
  public final TextView allStatusItemLayoutNameTv;

  private AllStatusItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allStatusItemLayoutCl,
      @NonNull TextView allStatusItemLayoutDateTv, @NonNull ImageView allStatusItemLayoutIv,
      @NonNull TextView allStatusItemLayoutMarkTv, @NonNull TextView allStatusItemLayoutNameTv) {
    this.rootView = rootView;
    this.allStatusItemLayoutCl = allStatusItemLayoutCl;
    this.allStatusItemLayoutDateTv = allStatusItemLayoutDateTv;
    this.allStatusItemLayoutIv = allStatusItemLayoutIv;
    this.allStatusItemLayoutMarkTv = allStatusItemLayoutMarkTv;
    this.allStatusItemLayoutNameTv = allStatusItemLayoutNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllStatusItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: with a null parent and no attaching, parent.addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllStatusItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than parent. Passing parent
    // still lets the root receive matching layout params.
    View root = inflater.inflate(R.layout.all_status_item_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllStatusItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it is checked, so a break exits with id naming the missing
    // view. For example, if the date view is absent, id equals R.id.all_status_item_layout_date_tv
    // and the remaining three lookups never run.
    missingId: {
      id = R.id.all_status_item_layout_cl;
      // The nested ConstraintLayout is a separate lookup with its own null check, unlike the root,
      // which is only cast.
      ConstraintLayout allStatusItemLayoutCl = rootView.findViewById(id);
      if (allStatusItemLayoutCl == null) {
        break missingId;
      }

      id = R.id.all_status_item_layout_date_tv;
      TextView allStatusItemLayoutDateTv = rootView.findViewById(id);
      if (allStatusItemLayoutDateTv == null) {
        break missingId;
      }

      id = R.id.all_status_item_layout_iv;
      ImageView allStatusItemLayoutIv = rootView.findViewById(id);
      if (allStatusItemLayoutIv == null) {
        break missingId;
      }

      id = R.id.all_status_item_layout_mark_tv;
      TextView allStatusItemLayoutMarkTv = rootView.findViewById(id);
      if (allStatusItemLayoutMarkTv == null) {
        break missingId;
      }

      id = R.id.all_status_item_layout_name_tv;
      TextView allStatusItemLayoutNameTv = rootView.findViewById(id);
      if (allStatusItemLayoutNameTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AllStatusItemLayoutBinding((ConstraintLayout) rootView, allStatusItemLayoutCl,
          allStatusItemLayoutDateTv, allStatusItemLayoutIv, allStatusItemLayoutMarkTv,
          allStatusItemLayoutNameTv);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // shows a readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
