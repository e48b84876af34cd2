/*
 * Binds the popup_search_file layout, whose root is a CardView, to its two text views tv_delete
 * and tv_share. inflate builds the tree and calls bind, which looks up both children and throws a
 * NullPointerException naming the first one missing.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class PopupSearchFileBinding implements ViewBinding {
  /**
   * getRoot returns this as a CardView, and bind casts rootView to that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvShare;

  private PopupSearchFileBinding(@NonNull CardView rootView, @NonNull TextView tvDelete,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSearchFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.popup_search_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSearchFileBinding bind(@NonNull View rootView) {
    int id;
    // tv_delete is checked before tv_share, so if both are absent only tv_delete is reported.
    missingId: {
      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after both children are
      // found.
      return new PopupSearchFileBinding((CardView) rootView, tvDelete, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
