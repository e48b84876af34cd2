/*
 * Holds typed references into the bt_toast_layout tree, a LinearLayout with one ImageView and one
 * TextView. Either inflate overload builds the tree and passes it to bind, and bind can also wrap
 * a tree inflated elsewhere. On every path both children must exist under their ids, or binding
 * throws before any holder is created.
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

public final class BtToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toastImg;

  @NonNull
  public final TextView toastText;

  private BtToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView toastImg,
      @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastImg = toastImg;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root instead of parent. The manual addView
    // that follows dereferences parent, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.bt_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    // toast_img is checked before toast_text, so when both are absent the error names toast_img.
    missingId: {
      id = R.id.toast_img;
      ImageView toastImg = (ImageView) rootView.findViewById(id);
      if (toastImg == null) {
        break missingId;
      }

      id = R.id.toast_text;
      TextView toastText = (TextView) rootView.findViewById(id);
      if (toastText == null) {
        break missingId;
      }

      // The root is cast rather than found, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-id error.
      return new BtToastLayoutBinding((LinearLayout) rootView, toastImg, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
