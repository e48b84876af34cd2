/*
 * Gives code typed access to the views of the VIP center layout: a level image, four text views, a
 * progress bar, and the root LinearLayout, which is exposed twice, as getRoot and as
 * llMyVipCenter. Both inflate overloads end in bind, which looks up each child by ID and then
 * calls the private constructor, so every instance has all its fields non-null. A child absent
 * from the inflated tree stops construction with a NullPointerException that names its resource.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

/**
 * A view binding class for the layout file {@code R.layout.my_vip_center}.
 */
public final class MyVipCenterBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; getRoot hands back this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVipLevel;

  @NonNull
  public final LinearLayout llMyVipCenter;

  @NonNull
  public final TextView tvGrowthValue;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvVipCode;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final ProgressBar updateProgress;

  private MyVipCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVipLevel,
      @NonNull LinearLayout llMyVipCenter, @NonNull TextView tvGrowthValue,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvVipCode, @NonNull TextView tvVipTime,
      @NonNull ProgressBar updateProgress) {
    this.rootView = rootView;
    this.ivVipLevel = ivVipLevel;
    this.llMyVipCenter = llMyVipCenter;
    this.tvGrowthValue = tvGrowthValue;
    this.tvPhoneNum = tvPhoneNum;
    this.tvVipCode = tvVipCode;
    this.tvVipTime = tvVipTime;
    this.updateProgress = updateProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachment is done below by addView,
    // so attachToParent true requires a non-null parent.
    @NonNull
    View root = inflater.inflate(R.layout.my_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyVipCenterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block so the first missing view is reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the failing ID; if
      // tv_phone_num is absent, iv_vip_level and tv_growth_value pass and the exception names
      // tv_phone_num.
      id = R.id.iv_vip_level;
      ImageView ivVipLevel = rootView.findViewById(id);
      if (ivVipLevel == null) {
        break missingId;
      }

      // llMyVipCenter is the root itself, so it needs no lookup and cannot be missing; a root of
      // another class fails here with ClassCastException.
      LinearLayout llMyVipCenter = (LinearLayout) rootView;

      id = R.id.tv_growth_value;
      TextView tvGrowthValue = rootView.findViewById(id);
      if (tvGrowthValue == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_vip_code;
      TextView tvVipCode = rootView.findViewById(id);
      if (tvVipCode == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = rootView.findViewById(id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.update_progress;
      ProgressBar updateProgress = rootView.findViewById(id);
      if (updateProgress == null) {
        break missingId;
      }

      return new MyVipCenterBinding((LinearLayout) rootView, ivVipLevel, llMyVipCenter,
          tvGrowthValue, tvPhoneNum, tvVipCode, tvVipTime, updateProgress);
    }
    // Reached only through a break; getResourceName turns the stored int into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
