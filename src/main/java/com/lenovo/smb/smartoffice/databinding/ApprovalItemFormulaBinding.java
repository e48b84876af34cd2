/*
 * Holds the ImageView and two TextViews of the approval_item_formula layout under a LinearLayout
 * root. The inflate methods inflate that layout and pass its root to bind. bind finds the three
 * children in order and throws on the first one missing, so a returned instance has no null field.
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

public final class ApprovalItemFormulaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRequired;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ApprovalItemFormulaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRequired, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivRequired = ivRequired;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalItemFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalItemFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.approval_item_formula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalItemFormulaBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set. For example, if tv_content alone is missing,
    // iv_required is found first and the exception names R.id.tv_content.
    missingId: {
      id = R.id.iv_required;
      ImageView ivRequired = (ImageView) rootView.findViewById(id);
      if (ivRequired == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-LinearLayout root throws ClassCastException
      // here.
      return new ApprovalItemFormulaBinding((LinearLayout) rootView, ivRequired, tvContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
