/*
 * Holds the views of the approval_item_constant layout in final fields, so callers reach them
 * without repeated lookups. Both inflate methods inflate that layout and pass its root to bind,
 * and bind can also wrap a root inflated elsewhere. bind stops at the first required child it
 * cannot find and throws, so an instance exists only when all five children were found under a
 * LinearLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ApprovalItemConstantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRequired;

  @NonNull
  public final ImageView ivToNextCc;

  @NonNull
  public final RecyclerView recyclerViewCc;

  @NonNull
  public final RelativeLayout rlLookall;

  @NonNull
  public final TextView tvCcAll;

  private ApprovalItemConstantBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRequired, @NonNull ImageView ivToNextCc,
      @NonNull RecyclerView recyclerViewCc, @NonNull RelativeLayout rlLookall,
      @NonNull TextView tvCcAll) {
    this.rootView = rootView;
    this.ivRequired = ivRequired;
    this.ivToNextCc = ivToNextCc;
    this.recyclerViewCc = recyclerViewCc;
    this.rlLookall = rlLookall;
    this.tvCcAll = tvCcAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalItemConstantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalItemConstantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.approval_item_constant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalItemConstantBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example, if
    // only tv_cc_all is absent, four lookups succeed and id is R.id.tv_cc_all.
    missingId: {
      id = R.id.iv_required;
      ImageView ivRequired = (ImageView) rootView.findViewById(id);
      if (ivRequired == null) {
        break missingId;
      }

      id = R.id.iv_toNext_cc;
      ImageView ivToNextCc = (ImageView) rootView.findViewById(id);
      if (ivToNextCc == null) {
        break missingId;
      }

      id = R.id.recyclerView_cc;
      RecyclerView recyclerViewCc = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewCc == null) {
        break missingId;
      }

      id = R.id.rl_lookall;
      RelativeLayout rlLookall = (RelativeLayout) rootView.findViewById(id);
      if (rlLookall == null) {
        break missingId;
      }

      id = R.id.tv_cc_all;
      TextView tvCcAll = (TextView) rootView.findViewById(id);
      if (tvCcAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ApprovalItemConstantBinding((LinearLayout) rootView, ivRequired, ivToNextCc,
          recyclerViewCc, rlLookall, tvCcAll);
    }
    // getResourceName gives the package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
