/*
 * Holds typed references to the six views of the head_clock_title layout: one image, one linear
 * layout and four text views, all under a root LinearLayout. Either inflate method builds the view
 * tree from the layout resource and hands its root to bind. bind looks up each child by id and
 * builds the binding only when every lookup succeeds. Callers may also call bind directly on a
 * tree inflated elsewhere. Once built, the binding's fields never change and none of them is null.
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

public final class HeadClockTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llNoClockGroup;

  @NonNull
  public final TextView tvUserClockGroup;

  @NonNull
  public final TextView tvUserClockMethod;

  @NonNull
  public final TextView tvUserClockType;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that instances come only from bind, which has already found every view; the
   * constructor itself checks nothing.
   */
  private HeadClockTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserHead,
      @NonNull LinearLayout llNoClockGroup, @NonNull TextView tvUserClockGroup,
      @NonNull TextView tvUserClockMethod, @NonNull TextView tvUserClockType,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.llNoClockGroup = llNoClockGroup;
    this.tvUserClockGroup = tvUserClockGroup;
    this.tvUserClockMethod = tvUserClockMethod;
    this.tvUserClockType = tvUserClockType;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadClockTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadClockTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater build the root's layout
    // parameters from parent without attaching it. With true, LayoutInflater would return parent
    // instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.head_clock_title, parent, false);
    // parent is dereferenced only here, so a caller must pass a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadClockTitleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path after it; reaching
    // the return inside means all six views were found.
    missingId: {
      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll_no_clock_group;
      LinearLayout llNoClockGroup = rootView.findViewById(id);
      if (llNoClockGroup == null) {
        break missingId;
      }

      id = R.id.tv_user_clock_group;
      TextView tvUserClockGroup = rootView.findViewById(id);
      if (tvUserClockGroup == null) {
        break missingId;
      }

      id = R.id.tv_user_clock_method;
      TextView tvUserClockMethod = rootView.findViewById(id);
      if (tvUserClockMethod == null) {
        break missingId;
      }

      id = R.id.tv_user_clock_type;
      TextView tvUserClockType = rootView.findViewById(id);
      if (tvUserClockType == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout; any other type throws
      // ClassCastException here, not the missing-view error.
      return new HeadClockTitleBinding((LinearLayout) rootView, ivUserHead, llNoClockGroup,
          tvUserClockGroup, tvUserClockMethod, tvUserClockType, tvUserName);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    // For example, if the image is absent, it names the iv_user_head entry, and getResourceName
    // gives its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
