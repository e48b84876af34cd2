/*
 * Inflates or wraps the item_picture_browsing layout and keeps final references to two ImageViews,
 * the llVedio container and the tvDuration text. Each inflate overload hands the inflated root to
 * bind. bind finds the four children by ID in a fixed order and either returns the holder or
 * throws a NullPointerException naming the first ID that came back null.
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

public final class ItemPictureBrowsingBinding implements ViewBinding {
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

  private ItemPictureBrowsingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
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
  public static ItemPictureBrowsingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot to a container and may need
    // to set its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBrowsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the root gets matching layout parameters; attachToRoot stays false so
    // that attaching is decided by the flag below. That flag being true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_picture_browsing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBrowsingBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookup is iv, iv_status, ll_vedio, tv_duration. id always holds the ID being
    // checked, so if iv_status is absent the thrown message names iv_status and the later two are
    // never searched.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_vedio;
      LinearLayout llVedio = rootView.findViewById(id);
      if (llVedio == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ItemPictureBrowsingBinding((RelativeLayout) rootView, iv, ivStatus, llVedio,
          tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
