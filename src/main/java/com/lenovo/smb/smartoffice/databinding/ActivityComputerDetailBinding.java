/*
 * Wraps the computer-detail layout, whose FrameLayout root holds an image, name and number labels,
 * a shadow view, a TopBarView, a TabLayout and a ViewPager. inflate builds the tree from
 * R.layout.activity_computer_detail and calls bind. bind looks up each of the seven children by ID
 * and builds the holder only when all of them are found. The tab strip and the pager are exposed
 * as separate fields and nothing here links them, so callers that want the tabs to follow the
 * pager must connect the two themselves.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityComputerDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView activityComputerDetailIv;

  @NonNull
  public final TextView activityComputerDetailNameTv;

  @NonNull
  public final TextView activityComputerDetailNumberTv;

  /**
   * Typed as plain View, so the layout may declare any view class under this ID.
   */
  @NonNull
  public final View activityComputerDetailShadowView;

  @NonNull
  public final TopBarView activityComputerDetailTb;

  @NonNull
  public final TabLayout activityComputerDetailTl;

  @NonNull
  public final ViewPager activityComputerDetailVp;

  private ActivityComputerDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView activityComputerDetailIv,
      @NonNull TextView activityComputerDetailNameTv,
      @NonNull TextView activityComputerDetailNumberTv,
      @NonNull View activityComputerDetailShadowView, @NonNull TopBarView activityComputerDetailTb,
      @NonNull TabLayout activityComputerDetailTl, @NonNull ViewPager activityComputerDetailVp) {
    this.rootView = rootView;
    this.activityComputerDetailIv = activityComputerDetailIv;
    this.activityComputerDetailNameTv = activityComputerDetailNameTv;
    this.activityComputerDetailNumberTv = activityComputerDetailNumberTv;
    this.activityComputerDetailShadowView = activityComputerDetailShadowView;
    this.activityComputerDetailTb = activityComputerDetailTb;
    this.activityComputerDetailTl = activityComputerDetailTl;
    this.activityComputerDetailVp = activityComputerDetailVp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComputerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComputerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns this layout's root for bind, while parent, if
    // given, provides its layout params.
    View root = inflater.inflate(R.layout.activity_computer_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComputerDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Checks run in field order, from activity_computer_detail_iv to activity_computer_detail_vp.
    // A break leaves id on the first ID not found, so if both the tab strip and the pager are
    // missing, only activity_computer_detail_tl is reported.
    missingId: {
      id = R.id.activity_computer_detail_iv;
      ImageView activityComputerDetailIv = rootView.findViewById(id);
      if (activityComputerDetailIv == null) {
        break missingId;
      }

      id = R.id.activity_computer_detail_name_tv;
      TextView activityComputerDetailNameTv = rootView.findViewById(id);
      if (activityComputerDetailNameTv == null) {
        break missingId;
      }

      id = R.id.activity_computer_detail_number_tv;
      TextView activityComputerDetailNumberTv = rootView.findViewById(id);
      if (activityComputerDetailNumberTv == null) {
        break missingId;
      }

      id = R.id.activity_computer_detail_shadow_view;
      // Any view type passes here; only the absence of the ID fails.
      View activityComputerDetailShadowView = rootView.findViewById(id);
      if (activityComputerDetailShadowView == null) {
        break missingId;
      }

      id = R.id.activity_computer_detail_tb;
      TopBarView activityComputerDetailTb = rootView.findViewById(id);
      if (activityComputerDetailTb == null) {
        break missingId;
      }

      id = R.id.activity_computer_detail_tl;
      TabLayout activityComputerDetailTl = rootView.findViewById(id);
      if (activityComputerDetailTl == null) {
        break missingId;
      }

      id = R.id.activity_computer_detail_vp;
      ViewPager activityComputerDetailVp = rootView.findViewById(id);
      if (activityComputerDetailVp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a FrameLayout.
      return new ActivityComputerDetailBinding((FrameLayout) rootView, activityComputerDetailIv,
          activityComputerDetailNameTv, activityComputerDetailNumberTv,
          activityComputerDetailShadowView, activityComputerDetailTb, activityComputerDetailTl,
          activityComputerDetailVp);
    }
    // The full resource name, of the form package:id/entry, makes the message point at the layout
    // ID itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
