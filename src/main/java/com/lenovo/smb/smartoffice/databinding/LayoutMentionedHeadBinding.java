/*
 * Holds the mentioned-head layout's LinearLayout root, two ImageViews (ivHead, ivStatus) and a
 * LinearLayout under ID tv_all_ll. bind resolves these by ID in that order and throws a
 * NullPointerException naming the first one not found. Callers of inflate or bind therefore
 * receive either a complete binding or an exception.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class LayoutMentionedHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivStatus;

  /**
   * The view found under tv_all_ll is cast to LinearLayout, so the layout must declare it as one,
   * whatever the tv prefix suggests.
   */
  @NonNull
  public final LinearLayout tvAllLl;

  private LayoutMentionedHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivStatus, @NonNull LinearLayout tvAllLl) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivStatus = ivStatus;
    this.tvAllLl = tvAllLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMentionedHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMentionedHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs layout params only. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_mentioned_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMentionedHeadBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being tried, so a break reports exactly the lookup that failed.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_all_ll;
      LinearLayout tvAllLl = (LinearLayout) rootView.findViewById(id);
      if (tvAllLl == null) {
        break missingId;
      }

      return new LayoutMentionedHeadBinding((LinearLayout) rootView, ivHead, ivStatus, tvAllLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
