/*
 * Gives typed access to the banner_item_layout tree, whose ConstraintLayout root carries one
 * ImageView. Callers either inflate through an overload, which routes to bind, or call bind on an
 * existing view. In both cases bind checks that the single child is present before it builds the
 * holder.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class BannerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerItemLayoutIv;

  private BannerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerItemLayoutIv) {
    this.rootView = rootView;
    this.bannerItemLayoutIv = bannerItemLayoutIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root even when a parent is given.
    // With attachToParent true, addView is then called on parent, which must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.banner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If banner_item_layout_iv is not rootView or one of its descendants, control leaves the block
    // with id still set. It then falls to the exception below, whose message names that id.
    missingId: {
      id = R.id.banner_item_layout_iv;
      ImageView bannerItemLayoutIv = (ImageView) rootView.findViewById(id);
      if (bannerItemLayoutIv == null) {
        break missingId;
      }

      return new BannerItemLayoutBinding((ConstraintLayout) rootView, bannerItemLayoutIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
