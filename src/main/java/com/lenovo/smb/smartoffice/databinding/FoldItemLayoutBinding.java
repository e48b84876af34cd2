/*
 * Binds the fold item layout: a ConstraintLayout root with an arrow ImageView, a LinearLayout
 * container, a divider View, an icon ImageView and a TextView. inflate creates the tree from the
 * layout resource and calls bind. bind resolves the five children in a fixed order and builds the
 * binding only if every one is found; otherwise it throws naming the first absent id. The
 * container is exposed as a LinearLayout, so callers can add child views to it directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class FoldItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView foldItemLayoutArrowIv;

  @NonNull
  public final LinearLayout foldItemLayoutContainer;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View foldItemLayoutDivider;

  @NonNull
  public final ImageView foldItemLayoutIv;

  @NonNull
  public final TextView foldItemLayoutTv;

  private FoldItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView foldItemLayoutArrowIv, @NonNull LinearLayout foldItemLayoutContainer,
      @NonNull View foldItemLayoutDivider, @NonNull ImageView foldItemLayoutIv,
      @NonNull TextView foldItemLayoutTv) {
    this.rootView = rootView;
    this.foldItemLayoutArrowIv = foldItemLayoutArrowIv;
    this.foldItemLayoutContainer = foldItemLayoutContainer;
    this.foldItemLayoutDivider = foldItemLayoutDivider;
    this.foldItemLayoutIv = foldItemLayoutIv;
    this.foldItemLayoutTv = foldItemLayoutTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoldItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoldItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, not the parent; parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.fold_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoldItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Order matters for reporting: with the arrow present but both container and divider
      // missing, the exception names fold_item_layout_container.
      id = R.id.fold_item_layout_arrow_iv;
      ImageView foldItemLayoutArrowIv = rootView.findViewById(id);
      if (foldItemLayoutArrowIv == null) {
        break missingId;
      }

      id = R.id.fold_item_layout_container;
      LinearLayout foldItemLayoutContainer = rootView.findViewById(id);
      if (foldItemLayoutContainer == null) {
        break missingId;
      }

      id = R.id.fold_item_layout_divider;
      View foldItemLayoutDivider = rootView.findViewById(id);
      if (foldItemLayoutDivider == null) {
        break missingId;
      }

      id = R.id.fold_item_layout_iv;
      ImageView foldItemLayoutIv = rootView.findViewById(id);
      if (foldItemLayoutIv == null) {
        break missingId;
      }

      id = R.id.fold_item_layout_tv;
      TextView foldItemLayoutTv = rootView.findViewById(id);
      if (foldItemLayoutTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast needs rootView to be a
      // ConstraintLayout.
      return new FoldItemLayoutBinding((ConstraintLayout) rootView, foldItemLayoutArrowIv,
          foldItemLayoutContainer, foldItemLayoutDivider, foldItemLayoutIv, foldItemLayoutTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
