/*
 * Holds the views of the approval_item_date layout in final fields. The inflate methods inflate
 * that layout and delegate to bind, which also accepts an already inflated root. bind looks up
 * five children in a fixed order and throws on the first one it cannot find, so every field of a
 * returned instance is non-null. etContent is typed as TextView here, so through this binding it
 * cannot be used as an EditText.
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

public final class ApprovalItemDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etContent;

  @NonNull
  public final ImageView ivRequired;

  @NonNull
  public final ImageView ivToNext;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final TextView tvName;

  private ApprovalItemDateBinding(@NonNull LinearLayout rootView, @NonNull TextView etContent,
      @NonNull ImageView ivRequired, @NonNull ImageView ivToNext, @NonNull RelativeLayout rlDate,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivRequired = ivRequired;
    this.ivToNext = ivToNext;
    this.rlDate = rlDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and handled by addView instead. This way
    // bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.approval_item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalItemDateBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block with id still set to its ID. For example, if
    // rl_date is absent, et_content and both images are found, and the exception names
    // R.id.rl_date.
    missingId: {
      id = R.id.et_content;
      TextView etContent = (TextView) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_required;
      ImageView ivRequired = (ImageView) rootView.findViewById(id);
      if (ivRequired == null) {
        break missingId;
      }

      id = R.id.iv_toNext;
      ImageView ivToNext = (ImageView) rootView.findViewById(id);
      if (ivToNext == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = (RelativeLayout) rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ApprovalItemDateBinding((LinearLayout) rootView, etContent, ivRequired, ivToNext,
          rlDate, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
