/*
 * Binds the banner_part_layout tree, a ConstraintLayout holding a DefaultViewPager, a
 * RecyclerView, another ConstraintLayout, four TextViews, an ImageView, a plain View and a Space.
 * Inflation routes through bind, which resolves the children in a fixed order and stops at the
 * first one missing. The top-level ConstraintLayout is exposed twice, through getRoot and through
 * fragmentWorkPlace2Top, and both point at the same object. The binding keeps only references;
 * filling the pager or the list with data is left to the caller.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.DefaultViewPager;

public final class BannerPartLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentWorkPlace2Allread2;

  @NonNull
  public final ImageView fragmentWorkPlace2Arrow;

  @NonNull
  public final TextView fragmentWorkPlace2Count;

  /**
   * Declared as plain View, so bind looks it up without a cast, and a view of any class under this
   * id is accepted.
   */
  @NonNull
  public final View fragmentWorkPlace2Divider;

  @NonNull
  public final TextView fragmentWorkPlace2Lookall1;

  @NonNull
  public final TextView fragmentWorkPlace2Lookall2;

  @NonNull
  public final ConstraintLayout fragmentWorkPlace2Msglist;

  @NonNull
  public final RecyclerView fragmentWorkPlace2Msgrv;

  @NonNull
  public final Space fragmentWorkPlace2Space;

  /**
   * Holds the same object as rootView; it is not a separate child found by id.
   */
  @NonNull
  public final ConstraintLayout fragmentWorkPlace2Top;

  @NonNull
  public final DefaultViewPager fragmentWorkPlace2Vp;

  /**
   * Several parameters share a type, so two swapped TextView arguments would still compile and
   * silently mislabel fields; the order must match the call in bind.
   */
  private BannerPartLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentWorkPlace2Allread2, @NonNull ImageView fragmentWorkPlace2Arrow,
      @NonNull TextView fragmentWorkPlace2Count, @NonNull View fragmentWorkPlace2Divider,
      @NonNull TextView fragmentWorkPlace2Lookall1, @NonNull TextView fragmentWorkPlace2Lookall2,
      @NonNull ConstraintLayout fragmentWorkPlace2Msglist,
      @NonNull RecyclerView fragmentWorkPlace2Msgrv, @NonNull Space fragmentWorkPlace2Space,
      @NonNull ConstraintLayout fragmentWorkPlace2Top,
      @NonNull DefaultViewPager fragmentWorkPlace2Vp) {
    this.rootView = rootView;
    this.fragmentWorkPlace2Allread2 = fragmentWorkPlace2Allread2;
    this.fragmentWorkPlace2Arrow = fragmentWorkPlace2Arrow;
    this.fragmentWorkPlace2Count = fragmentWorkPlace2Count;
    this.fragmentWorkPlace2Divider = fragmentWorkPlace2Divider;
    this.fragmentWorkPlace2Lookall1 = fragmentWorkPlace2Lookall1;
    this.fragmentWorkPlace2Lookall2 = fragmentWorkPlace2Lookall2;
    this.fragmentWorkPlace2Msglist = fragmentWorkPlace2Msglist;
    this.fragmentWorkPlace2Msgrv = fragmentWorkPlace2Msgrv;
    this.fragmentWorkPlace2Space = fragmentWorkPlace2Space;
    this.fragmentWorkPlace2Top = fragmentWorkPlace2Top;
    this.fragmentWorkPlace2Vp = fragmentWorkPlace2Vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerPartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the call returns the inflated ConstraintLayout itself rather than parent.
    // Attaching happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_part_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPartLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each sets id first. The first null breaks out, so if both
    // count and vp were missing, only count would be reported.
    missingId: {
      id = R.id.fragment_work_place2_allread2;
      TextView fragmentWorkPlace2Allread2 = (TextView) rootView.findViewById(id);
      if (fragmentWorkPlace2Allread2 == null) {
        break missingId;
      }

      id = R.id.fragment_work_place2_arrow;
      ImageView fragmentWorkPlace2Arrow = (ImageView) rootView.findViewById(id);
      if (fragmentWorkPlace2Arrow == null) {
        break missingId;
      }

      id = R.id.fragment_work_place2_count;
      TextView fragmentWorkPlace2Count = (TextView) rootView.findViewById(id);
      if (fragmentWorkPlace2Count == null) {
        break missingId;
      }

      id = R.id.fragment_work_place2_divider;
      // No cast is needed for a View-typed field, so this lookup can fail only by returning null.
      View fragmentWorkPlace2Divider = rootView.findViewById(id);
      if (fragmentWorkPlace2Divider == null) {
        break missingId;
      }

      id = R.id.fragment_work_place2_lookall1;
      TextView fragmentWorkPlace2Lookall1 = (TextView) rootView.findViewById(id);
      if (fragmentWorkPlace2Lookall1 == null) {
        break missingId;
      }

      id = R.id.fragment_work_place2_lookall2;
      TextView fragmentWorkPlace2Lookall2 = (TextView) rootView.findViewById(id);
      if (fragmentWorkPlace2Lookall2 == null) {
        break missingId;
      }

      id = R.id.fragment_work_place2_msglist;
      ConstraintLayout fragmentWorkPlace2Msglist = (ConstraintLayout) rootView.findViewById(id);
      if (fragmentWorkPlace2Msglist == null) {
        break missingId;
      }

      id = R.id.fragment_work_place2_msgrv;
      RecyclerView fragmentWorkPlace2Msgrv = (RecyclerView) rootView.findViewById(id);
      if (fragmentWorkPlace2Msgrv == null) {
        break missingId;
      }

      id = R.id.fragment_work_place2_space;
      Space fragmentWorkPlace2Space = (Space) rootView.findViewById(id);
      if (fragmentWorkPlace2Space == null) {
        break missingId;
      }

      // Taken from rootView rather than by id, so id is not updated and this step cannot cause the
      // missing-id error. Instead, the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout fragmentWorkPlace2Top = (ConstraintLayout) rootView;

      id = R.id.fragment_work_place2_vp;
      DefaultViewPager fragmentWorkPlace2Vp = (DefaultViewPager) rootView.findViewById(id);
      if (fragmentWorkPlace2Vp == null) {
        break missingId;
      }

      // Reached only when all ten id lookups returned non-null. rootView is passed both as the
      // private root and as fragmentWorkPlace2Top.
      return new BannerPartLayoutBinding((ConstraintLayout) rootView, fragmentWorkPlace2Allread2,
          fragmentWorkPlace2Arrow, fragmentWorkPlace2Count, fragmentWorkPlace2Divider,
          fragmentWorkPlace2Lookall1, fragmentWorkPlace2Lookall2, fragmentWorkPlace2Msglist,
          fragmentWorkPlace2Msgrv, fragmentWorkPlace2Space, fragmentWorkPlace2Top,
          fragmentWorkPlace2Vp);
    }
    // getResourceName maps the id held at the break to its package:id/entry string. The failure
    // surfaces as an unchecked NullPointerException, so callers need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
