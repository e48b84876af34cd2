/*
 * Gives access to the login title layout: its LinearLayout root plus a back ImageView, a centre
 * LinearLayout, a centre RelativeLayout and a title TextView. bind looks these up by ID in order
 * and throws on the first one missing, so each field of a constructed instance is non-null.
 * llParant is the root itself, so that field and getRoot refer to the same view.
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

public final class LayoutLoginTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Alias of rootView, taken from the root in bind rather than looked up.
   */
  @NonNull
  public final LinearLayout llParant;

  @NonNull
  public final LinearLayout llTitleCenter;

  @NonNull
  public final RelativeLayout rlTitleCenter;

  @NonNull
  public final TextView tvTitle;

  private LayoutLoginTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llParant, @NonNull LinearLayout llTitleCenter,
      @NonNull RelativeLayout rlTitleCenter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llParant = llParant;
    this.llTitleCenter = llTitleCenter;
    this.rlTitleCenter = rlTitleCenter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment is done by addView below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_login_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_back, ll_title_center, rl_title_center, tv_title, with id set before each. A
    // root lacking both rl_title_center and tv_title reports rl_title_center.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast, not searched, and id is left as iv_back's. A root that is not a
      // LinearLayout throws ClassCastException rather than the missing-ID error.
      LinearLayout llParant = (LinearLayout) rootView;

      id = R.id.ll_title_center;
      LinearLayout llTitleCenter = (LinearLayout) rootView.findViewById(id);
      if (llTitleCenter == null) {
        break missingId;
      }

      id = R.id.rl_title_center;
      RelativeLayout rlTitleCenter = (RelativeLayout) rootView.findViewById(id);
      if (rlTitleCenter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutLoginTitleBinding((LinearLayout) rootView, ivBack, llParant, llTitleCenter,
          rlTitleCenter, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
