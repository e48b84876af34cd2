/*
 * Wraps an inflated item_cart_txt layout, exposing only its LinearLayout root, since no child
 * views are referenced.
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

public final class ItemCartTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCartTxtBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent only sets layout params here. Attaching is a separate addView that needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_cart_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartTxtBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so this explicit check is the only thing that stops a binding
    // from being built around a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCartTxtBinding((LinearLayout) rootView);
  }
}
