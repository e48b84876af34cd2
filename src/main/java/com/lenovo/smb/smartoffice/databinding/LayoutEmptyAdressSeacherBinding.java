/*
 * Holds the views of layout_empty_adress_seacher: an ImageView, an inner LinearLayout and two
 * TextViews under a LinearLayout root. Inflating through either overload ends in bind, and bind
 * can also be called on a tree that already exists. bind checks each id in sequence and creates
 * the binding through the private constructor only when all four views are found. Otherwise it
 * throws, naming the first absent view.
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

public final class LayoutEmptyAdressSeacherBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose override returns LinearLayout instead of the plain View of the
   * interface.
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

  private LayoutEmptyAdressSeacherBinding(@NonNull LinearLayout rootView,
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
  public static LayoutEmptyAdressSeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: there is no parent for layout params and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyAdressSeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A true attachToParent triggers the manual
    // addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.layout_empty_adress_seacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyAdressSeacherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in the order iv_empty, ll_empty, tv_empty, tv_hint. id is rewritten before
      // each check, so a null result leaves it pointing at that view. With only tv_hint missing,
      // three checks pass, and id ends as R.id.tv_hint.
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

      // Reached once all four views resolve. The root is cast to LinearLayout and throws
      // ClassCastException if it is another type.
      return new LayoutEmptyAdressSeacherBinding((LinearLayout) rootView, ivEmpty, llEmpty, tvEmpty,
          tvHint);
    }
    // Looks up the full resource name of the missing id so the thrown message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
