/*
 * Binds subscribed_item_layout, a ConstraintLayout root with three TextViews and a
 * DefaultSVGImageView, to final fields. Both inflate overloads inflate the layout and pass its
 * root to bind, which finds the four children, casts the root and builds the instance through the
 * private constructor. An absent child makes bind throw naming that child's id, so a returned
 * binding always has every field set.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.DefaultSVGImageView;

public final class SubscribedItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subscribedItemLayoutDateTv;

  /**
   * Declared as DefaultSVGImageView, so the view under subscribed_item_layout_iv must be that
   * class or a subclass; a view of another class there makes bind throw ClassCastException.
   */
  @NonNull
  public final DefaultSVGImageView subscribedItemLayoutIv;

  @NonNull
  public final TextView subscribedItemLayoutOpenTv;

  @NonNull
  public final TextView subscribedItemLayoutTitleTv;

  private SubscribedItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subscribedItemLayoutDateTv,
      @NonNull DefaultSVGImageView subscribedItemLayoutIv,
      @NonNull TextView subscribedItemLayoutOpenTv, @NonNull TextView subscribedItemLayoutTitleTv) {
    this.rootView = rootView;
    this.subscribedItemLayoutDateTv = subscribedItemLayoutDateTv;
    this.subscribedItemLayoutIv = subscribedItemLayoutIv;
    this.subscribedItemLayoutOpenTv = subscribedItemLayoutOpenTv;
    this.subscribedItemLayoutTitleTv = subscribedItemLayoutTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding made this way has no parent; the caller must add getRoot() to a container for it
    // to appear on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscribed_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribedItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order subscribed_item_layout_date_tv, _iv, _open_tv, _title_tv, and the
    // first one returning null decides the id named in the exception.
    missingId: {
      id = R.id.subscribed_item_layout_date_tv;
      TextView subscribedItemLayoutDateTv = rootView.findViewById(id);
      if (subscribedItemLayoutDateTv == null) {
        break missingId;
      }

      id = R.id.subscribed_item_layout_iv;
      DefaultSVGImageView subscribedItemLayoutIv = rootView.findViewById(id);
      if (subscribedItemLayoutIv == null) {
        break missingId;
      }

      id = R.id.subscribed_item_layout_open_tv;
      TextView subscribedItemLayoutOpenTv = rootView.findViewById(id);
      if (subscribedItemLayoutOpenTv == null) {
        break missingId;
      }

      id = R.id.subscribed_item_layout_title_tv;
      TextView subscribedItemLayoutTitleTv = rootView.findViewById(id);
      if (subscribedItemLayoutTitleTv == null) {
        break missingId;
      }

      return new SubscribedItemLayoutBinding((ConstraintLayout) rootView,
          subscribedItemLayoutDateTv, subscribedItemLayoutIv, subscribedItemLayoutOpenTv,
          subscribedItemLayoutTitleTv);
    }
    // A NullPointerException is thrown here although nothing was dereferenced, so callers catching
    // that type also catch a layout that lacks one of these children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
