/*
 * Binds the approval_item_amount layout: a LinearLayout root holding an EditText, a
 * required-marker image and a name label. inflate produces the tree and forwards its root to bind.
 * bind resolves the three IDs in order and returns a populated instance, or throws a
 * NullPointerException naming the first ID not found.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ApprovalItemAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivRequired;

  @NonNull
  public final TextView tvName;

  private ApprovalItemAmountBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivRequired, @NonNull TextView tvName) {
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
  public static ApprovalItemAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalItemAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, not parent, which is what bind expects.
    View root = inflater.inflate(R.layout.approval_item_amount, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalItemAmountBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the block is left with id holding that lookup's ID. For example, a
    // missing iv_required skips tv_name and reports iv_required.
    missingId: {
      id = R.id.et_content;
      // This layout also uses et_content, but types it as a plain EditText. Lookups search only
      // under this rootView, so the same ID in another layout does not clash.
      EditText etContent = rootView.findViewById(id);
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

      // The cast requires a LinearLayout root.
      return new ApprovalItemAmountBinding((LinearLayout) rootView, etContent, ivRequired, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
