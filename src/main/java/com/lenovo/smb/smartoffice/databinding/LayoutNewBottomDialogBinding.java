/*
 * Wraps the new bottom dialog layout, exposing its LinearLayout root and four TextViews:
 * btnCancel, txtDel, txtTitle and view1. Callers get an instance from an inflate overload, which
 * inflates, optionally attaches and then binds, or from bind on an existing view. bind checks each
 * ID in turn and throws on the first one it cannot find.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class LayoutNewBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView txtDel;

  @NonNull
  public final TextView txtTitle;

  /**
   * Although named like a generic view, view1 is cast to TextView in bind, so the layout element
   * with ID view1 must be a TextView.
   */
  @NonNull
  public final TextView view1;

  private LayoutNewBottomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView txtDel, @NonNull TextView txtTitle, @NonNull TextView view1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.txtDel = txtDel;
    this.txtTitle = txtTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_new_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order is btn_cancel, txt_del, txt_title, view1. With txt_del and view1 both absent, the
    // exception names txt_del, since the first failing break leaves id at that value.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.txt_del;
      TextView txtDel = (TextView) rootView.findViewById(id);
      if (txtDel == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = (TextView) rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new LayoutNewBottomDialogBinding((LinearLayout) rootView, btnCancel, txtDel, txtTitle,
          view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
