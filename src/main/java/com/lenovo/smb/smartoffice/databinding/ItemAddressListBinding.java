/*
 * Binds one address-list row: a LinearLayout root holding an ImageView and four TextViews, exposed
 * as final fields. Each inflate overload ends in bind. bind resolves the five children by id in a
 * fixed order and returns a binding only when all exist; otherwise it throws with the resource
 * name of the first absent id.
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

public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvOutSign;

  @NonNull
  public final TextView tvTitle;

  private ItemAddressListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvCatalog, @NonNull TextView tvCompanyName, @NonNull TextView tvOutSign,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvCatalog = tvCatalog;
    this.tvCompanyName = tvCompanyName;
    this.tvOutSign = tvOutSign;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching root itself. The optional addView below
    // does that, and it relies on parent being non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Order matters for the error. With iv_head present but tv_catalog and tv_title both absent,
    // the block exits at tv_catalog, so only that name appears in the message.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_catalog;
      TextView tvCatalog = rootView.findViewById(id);
      if (tvCatalog == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_out_sign;
      TextView tvOutSign = rootView.findViewById(id);
      if (tvOutSign == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups succeeded to get here. The cast requires the root to be a LinearLayout.
      return new ItemAddressListBinding((LinearLayout) rootView, ivHead, tvCatalog, tvCompanyName,
          tvOutSign, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
