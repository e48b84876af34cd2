/*
 * Binds the fragment_font_size layout, holding its LinearLayout root and seven required child
 * views: a FontSizeView, a TopBarView, an ImageView, a RelativeLayout and three TextViews. Both
 * inflate overloads end in bind, which resolves every view once by id and hands them to the
 * private constructor, so the fields never change afterwards. A layout that lacks any of the seven
 * ids makes bind throw instead of returning a partly filled holder.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.FontSizeView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class FragmentFontSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontSizeView fsvFontSize;

  @NonNull
  public final ImageView ivFontSize;

  @NonNull
  public final RelativeLayout llFontSize1;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvFontSize1;

  @NonNull
  public final TextView tvFontSize2;

  @NonNull
  public final TextView tvFontSize3;

  private FragmentFontSizeBinding(@NonNull LinearLayout rootView,
      @NonNull FontSizeView fsvFontSize, @NonNull ImageView ivFontSize,
      @NonNull RelativeLayout llFontSize1, @NonNull TopBarView topbar,
      @NonNull TextView tvFontSize1, @NonNull TextView tvFontSize2, @NonNull TextView tvFontSize3) {
    this.rootView = rootView;
    this.fsvFontSize = fsvFontSize;
    this.ivFontSize = ivFontSize;
    this.llFontSize1 = llFontSize1;
    this.topbar = topbar;
    this.tvFontSize1 = tvFontSize1;
    this.tvFontSize2 = tvFontSize2;
    this.tvFontSize3 = tvFontSize3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is never attached and its layout attributes are not
    // applied as params; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params. The real
    // attach happens through addView, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontSizeBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing and reports its id below.
    int id;
    missingId: {
      // Lookups run in a fixed order, and each one reassigns id before it can fail, so the
      // exception names the first missing view. For example, if only tv_font_size2 is absent, the
      // first five checks pass and the message ends with id/tv_font_size2.
      id = R.id.fsv_font_size;
      FontSizeView fsvFontSize = rootView.findViewById(id);
      if (fsvFontSize == null) {
        break missingId;
      }

      id = R.id.iv_font_size;
      ImageView ivFontSize = rootView.findViewById(id);
      if (ivFontSize == null) {
        break missingId;
      }

      id = R.id.ll_font_size_1;
      RelativeLayout llFontSize1 = rootView.findViewById(id);
      if (llFontSize1 == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_font_size1;
      TextView tvFontSize1 = rootView.findViewById(id);
      if (tvFontSize1 == null) {
        break missingId;
      }

      id = R.id.tv_font_size2;
      TextView tvFontSize2 = rootView.findViewById(id);
      if (tvFontSize2 == null) {
        break missingId;
      }

      id = R.id.tv_font_size3;
      TextView tvFontSize3 = rootView.findViewById(id);
      if (tvFontSize3 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentFontSizeBinding((LinearLayout) rootView, fsvFontSize, ivFontSize,
          llFontSize1, topbar, tvFontSize1, tvFontSize2, tvFontSize3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
