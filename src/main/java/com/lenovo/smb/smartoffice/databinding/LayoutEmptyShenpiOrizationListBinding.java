/*
 * Exposes the four required views of layout_empty_shenpi_orization_list, an ImageView, an inner
 * LinearLayout and two TextViews, under a LinearLayout root. Callers reach a binding through the
 * inflate overloads, which create the tree first, or through bind on an existing tree. bind alone
 * resolves the ids and calls the private constructor. It resolves them in a set order and throws
 * at the first one missing, so a binding never holds a null field.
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

public final class LayoutEmptyShenpiOrizationListBinding implements ViewBinding {
  /**
   * Private; callers get it from getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHint;

  private LayoutEmptyShenpiOrizationListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout llEmpty, @NonNull TextView tvEmpty,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.tvEmpty = tvEmpty;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyShenpiOrizationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, leaving the root free of any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyShenpiOrizationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater. The explicit addView below does the
    // attaching, so a true flag needs a real parent.
    View root = inflater.inflate(R.layout.layout_empty_shenpi_orization_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyShenpiOrizationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is iv_empty, ll_empty, tv_empty, tv_hint, and each lookup first stores its id.
      // If ll_empty is the first to return null, id is R.id.ll_empty after the break, and the two
      // TextViews are not looked up.
      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root must be a LinearLayout or the cast
      // throws.
      return new LayoutEmptyShenpiOrizationListBinding((LinearLayout) rootView, ivEmpty, llEmpty,
          tvEmpty, tvHint);
    }
    // Resolves the failing id to its resource name and throws it as a NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
