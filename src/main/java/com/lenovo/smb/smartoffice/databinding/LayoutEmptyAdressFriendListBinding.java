/*
 * Binds layout_empty_adress_friend_list, a LinearLayout tree with an ImageView, an inner
 * LinearLayout and two TextViews, exposing each as a final field. The inflate overloads build the
 * tree and then call bind. bind searches for the four ids in a fixed order, constructs the binding
 * only when all are present, and otherwise throws with the name of the first one missing. A caller
 * that already has the inflated tree can call bind directly and skip inflation.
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

public final class LayoutEmptyAdressFriendListBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower LinearLayout type, so callers can use LinearLayout
   * methods without casting.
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

  private LayoutEmptyAdressFriendListBinding(@NonNull LinearLayout rootView,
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
  public static LayoutEmptyAdressFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The root is returned detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyAdressFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding to the parent is done below, and only when
    // attachToParent is true, which requires that parent is not null.
    View root = inflater.inflate(R.layout.layout_empty_adress_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyAdressFriendListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go iv_empty, ll_empty, tv_empty, tv_hint, with id reassigned before each one. When
      // iv_empty and ll_empty are found but tv_empty is null, the break leaves id as
      // R.id.tv_empty, and tv_hint is never searched.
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

      // All four lookups succeeded. Casting rootView requires the root to be a LinearLayout.
      return new LayoutEmptyAdressFriendListBinding((LinearLayout) rootView, ivEmpty, llEmpty,
          tvEmpty, tvHint);
    }
    // Reached only by a break. The resource name of the id that failed becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
