/*
 * Wraps a layout whose root is a LinearLayout and exposes no child views, so getRoot is the only
 * access an instance gives. Both inflate methods end in bind, which needs no ID lookups.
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

public final class ItemChooseGroupMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemChooseGroupMemberBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Has no child lookups; it only rejects a null view and casts it, throwing ClassCastException if
   * the root is not a LinearLayout.
   */
  @NonNull
  public static ItemChooseGroupMemberBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChooseGroupMemberBinding((LinearLayout) rootView);
  }
}
