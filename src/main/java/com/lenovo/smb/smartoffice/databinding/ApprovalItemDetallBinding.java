/*
 * Holds the eleven child views of the approval_item_detall layout, including two EditTexts, in
 * final public fields under a LinearLayout root. The inflate methods inflate that layout and pass
 * its root to bind, which can also wrap a root inflated elsewhere. bind resolves the children one
 * by one in a fixed order and throws at the first that is absent, so callers never see a partly
 * filled instance.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ApprovalItemDetallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivToNext;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeContent;

  /**
   * Private, so every instance comes from bind after all eleven lookups succeed.
   */
  private ApprovalItemDetallBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etMoney, @NonNull ImageView ivToNext, @NonNull RelativeLayout rlAdd,
      @NonNull RelativeLayout rlTime, @NonNull TextView tvDelete, @NonNull TextView tvDetail,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTimeContent) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etMoney = etMoney;
    this.ivToNext = ivToNext;
    this.rlAdd = rlAdd;
    this.rlTime = rlTime;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimeContent = tvTimeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalItemDetallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalItemDetallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind receives the layout's own root. When attaching is
    // asked for, it is done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.approval_item_detall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalItemDetallBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the break below leaves it naming the missing view. For
    // example, if only tv_time_content is absent, ten lookups succeed and the exception names
    // R.id.tv_time_content.
    missingId: {
      id = R.id.et_content;
      // The cast requires et_content to be an EditText. A view of another type with this ID throws
      // ClassCastException instead of the missing-view error.
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = (EditText) rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_toNext;
      ImageView ivToNext = (ImageView) rootView.findViewById(id);
      if (ivToNext == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = (RelativeLayout) rootView.findViewById(id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = (RelativeLayout) rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = (TextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_content;
      TextView tvTimeContent = (TextView) rootView.findViewById(id);
      if (tvTimeContent == null) {
        break missingId;
      }

      return new ApprovalItemDetallBinding((LinearLayout) rootView, etContent, etMoney, ivToNext,
          rlAdd, rlTime, tvDelete, tvDetail, tvMoney, tvName, tvTime, tvTimeContent);
    }
    // getResourceName gives the package:type/entry form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
