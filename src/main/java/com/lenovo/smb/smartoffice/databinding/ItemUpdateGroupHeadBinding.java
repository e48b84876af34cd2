/*
 * Binds the item_update_group_head layout: two image views, a name text view and the root
 * LinearLayout, which is also exposed as llContent. inflate builds the tree and bind checks
 * iv_image, ll_back and tv_name in that order. bind throws a NullPointerException naming the first
 * id not found; otherwise it returns a fully bound instance.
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

public final class ItemUpdateGroupHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as ImageView and looked up by R.id.ll_back, so callers get an ImageView, not a layout.
   */
  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  private ItemUpdateGroupHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView llBack, @NonNull LinearLayout llContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llBack = llBack;
    this.llContent = llContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateGroupHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and root LayoutParams are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateGroupHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_update_group_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateGroupHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      // llContent takes the root directly and cannot be missing; only the other three ids are
      // checked.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemUpdateGroupHeadBinding((LinearLayout) rootView, ivImage, llBack, llContent, tvName);
    }
    // With ll_back absent, iv_image passes, id is R.id.ll_back and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
