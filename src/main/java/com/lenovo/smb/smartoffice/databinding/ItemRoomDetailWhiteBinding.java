/*
 * Inflates or wraps the item_room_detail_white layout, whose only referenced view is the root
 * LinearLayout, exposed both as getRoot and as llRoot. The inflate overloads build the tree and
 * pass its root to bind. bind does no child lookups and only checks the root for null before
 * wrapping it.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemRoomDetailWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llRoot and the private root field always refer to the same object.
   */
  @NonNull
  public final LinearLayout llRoot;

  private ItemRoomDetailWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomDetailWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomDetailWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only; the addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_detail_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomDetailWhiteBinding bind(@NonNull View rootView) {
    // With no findViewById call to dereference rootView, a null root would otherwise pass the
    // casts and yield a holder of nulls, so the method rejects it explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout llRoot = (LinearLayout) rootView;

    return new ItemRoomDetailWhiteBinding((LinearLayout) rootView, llRoot);
  }
}
