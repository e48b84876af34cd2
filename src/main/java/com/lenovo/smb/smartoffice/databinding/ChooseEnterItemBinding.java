/*
 * Binds the choose_enter_item layout: a RelativeLayout root holding two ImageViews and a TextView.
 * inflate creates the views and then defers to bind, which resolves all three by id or throws
 * naming the first missing one.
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

public final class ChooseEnterItemBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so this field always holds the layout's outer
   * element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconCompany;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvName;

  private ChooseEnterItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconCompany,
      @NonNull ImageView ivArrow, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iconCompany = iconCompany;
    this.ivArrow = ivArrow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseEnterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseEnterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached manually afterwards so bind always receives the inflated layout root;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.choose_enter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseEnterItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // If icon_company and iv_arrow are found but tv_name is not, id is R.id.tv_name when the
      // block exits, and that name goes into the exception.
      id = R.id.icon_company;
      ImageView iconCompany = rootView.findViewById(id);
      if (iconCompany == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ChooseEnterItemBinding((RelativeLayout) rootView, iconCompany, ivArrow, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
