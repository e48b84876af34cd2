/*
 * Binds the approval_item_address layout, a LinearLayout root with a custom scrolling edit field,
 * a required-marker image and a name label. inflate builds the tree and calls bind. bind finds the
 * three children by ID in order and constructs the instance only when all are found; otherwise it
 * throws naming the first missing ID.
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
import com.lenovo.smb.smartoffice.widget.EditTextWithScrollView;

public final class ApprovalItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithScrollView etContent;

  @NonNull
  public final ImageView ivRequired;

  @NonNull
  public final TextView tvName;

  private ApprovalItemAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithScrollView etContent, @NonNull ImageView ivRequired,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivRequired = ivRequired;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout root comes back instead of parent. parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.approval_item_address, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalItemAddressBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break reports exactly the first view that was not found.
    missingId: {
      id = R.id.et_content;
      // findViewById is generic, so the result is cast on assignment. A view with this ID that is
      // not an EditTextWithScrollView throws ClassCastException here.
      EditTextWithScrollView etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_required;
      ImageView ivRequired = rootView.findViewById(id);
      if (ivRequired == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ApprovalItemAddressBinding((LinearLayout) rootView, etContent, ivRequired, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
