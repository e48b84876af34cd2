/*
 * Wraps select_dialog: a LinearLayout root plus six children, among them a ListView, a title row
 * and a bottom row, exposed as final fields. Either inflate overload inflates the layout and
 * passes its root to bind, which checks the six children in a fixed order and builds the instance
 * only when all are found. Fields are set once and never reassigned, so a binding stays tied to
 * the one view tree it was bound to.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class SelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as ListView, so a view with the listView id of any other class makes bind throw
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvType;

  private SelectDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ListView listView, @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvPost, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.listView = listView;
    this.llBottom = llBottom;
    this.rlTitle = rlTitle;
    this.tvPost = tvPost;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order written and stop at the first miss, so with both tv_post and
    // tv_type absent only tv_post is named in the message.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new SelectDialogBinding((LinearLayout) rootView, ivClose, listView, llBottom, rlTitle,
          tvPost, tvType);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the
    // layout's id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
