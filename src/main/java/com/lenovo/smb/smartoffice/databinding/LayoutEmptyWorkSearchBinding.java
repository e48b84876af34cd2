/*
 * Binds layout_empty_work_search, a LinearLayout tree holding an ImageView and a RelativeLayout,
 * as final fields. Both inflate overloads create the tree and hand it to bind. bind requires both
 * ids to resolve before it calls the private constructor, and otherwise throws with the name of
 * the missing one.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class LayoutEmptyWorkSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final RelativeLayout rlNoneSchele;

  private LayoutEmptyWorkSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNo,
      @NonNull RelativeLayout rlNoneSchele) {
    this.rootView = rootView;
    this.ivNo = ivNo;
    this.rlNoneSchele = rlNoneSchele;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyWorkSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyWorkSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params here. When attachToParent is true, the addView
    // below attaches the root, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_work_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyWorkSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_no is checked before rl_none_schele, and id is rewritten ahead of each lookup. If iv_no
      // resolves but rl_none_schele does not, id is R.id.rl_none_schele when the block is left.
      id = R.id.iv_no;
      ImageView ivNo = rootView.findViewById(id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.rl_none_schele;
      // The found view is assigned to a RelativeLayout variable, so a view with this id of another
      // type fails with ClassCastException.
      RelativeLayout rlNoneSchele = rootView.findViewById(id);
      if (rlNoneSchele == null) {
        break missingId;
      }

      // Both views exist. Casting rootView requires a LinearLayout root.
      return new LayoutEmptyWorkSearchBinding((LinearLayout) rootView, ivNo, rlNoneSchele);
    }
    // The resource name of the unresolved id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
