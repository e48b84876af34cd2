/*
 * Wraps an inflated item_cart_top_txt layout whose root is a LinearLayout with no child views
 * referenced, so the binding exposes only that root.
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

public final class ItemCartTopTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCartTopTxtBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartTopTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartTopTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; a non-null parent is needed only when attachToParent asks
    // for addView.
    View root = inflater.inflate(R.layout.item_cart_top_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartTopTxtBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView. This check is what makes a
    // null argument fail here instead of yielding a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCartTopTxtBinding((LinearLayout) rootView);
  }
}
