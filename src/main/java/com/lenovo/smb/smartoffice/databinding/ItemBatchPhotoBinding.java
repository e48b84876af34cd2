/*
 * Wraps an inflated item_batch_photo layout, rooted in a RelativeLayout, with references to four
 * children: two image views, the ll_vedio LinearLayout and the tv_duration text view. Construction
 * always passes through bind, which checks each child id in turn and fails with the resource name
 * of the first absent one.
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

public final class ItemBatchPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llVedio;

  @NonNull
  public final TextView tvDuration;

  private ItemBatchPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llVedio, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivStatus = ivStatus;
    this.llVedio = llVedio;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with the parent only informing layout params. When
    // attachToParent is true, the root is added to a parent that must not be null.
    View root = inflater.inflate(R.layout.item_batch_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every null lookup into a jump to the error path with id preserved. A
    // layout lacking only ll_vedio, for example, passes the iv and iv_status checks, and the
    // thrown message names ll_vedio.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_vedio;
      LinearLayout llVedio = (LinearLayout) rootView.findViewById(id);
      if (llVedio == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ItemBatchPhotoBinding((RelativeLayout) rootView, iv, ivStatus, llVedio, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
