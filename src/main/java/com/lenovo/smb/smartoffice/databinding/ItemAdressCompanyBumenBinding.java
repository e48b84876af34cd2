/*
 * Binds a company department row: a RelativeLayout root with two ImageViews and a TextView, plus
 * the llParent field, which is the root itself. bind looks up the three children by id in a fixed
 * order and otherwise builds the binding. It throws with the name of the first child not found.
 * getRoot and llParent return the same RelativeLayout.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemAdressCompanyBumenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final TextView tvName;

  private ItemAdressCompanyBumenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHead, @NonNull ImageView ivRight, @NonNull RelativeLayout llParent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivRight = ivRight;
    this.llParent = llParent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdressCompanyBumenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdressCompanyBumenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent supplies only layout parameters. addView attaches
    // the root on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_adress_company_bumen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdressCompanyBumenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // llParent is the root cast rather than looked up, so it has no id check. A root that is not
      // a RelativeLayout throws ClassCastException here, after both ImageViews were found.
      RelativeLayout llParent = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAdressCompanyBumenBinding((RelativeLayout) rootView, ivHead, ivRight,
          llParent, tvName);
    }
    // id is the first of iv_head, iv_right and tv_name found absent. For a layout lacking only
    // tv_name, the message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
