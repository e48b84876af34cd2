/*
 * Binds the activity_home layout, exposing nineteen child views plus the root. They are four
 * FrameLayout/ImageView/TextView groups, the containers around them, a list and a background view.
 * The inflate methods inflate without attaching, attach on request and delegate to bind. bind
 * looks up each required child in a fixed order, and the first absent one ends it with a
 * NullPointerException that names its resource. The top bar is a nested binding: bind finds its
 * root view and passes it to LayoutHomeTopBarBinding.bind, so the top bar's inner views are
 * checked by that class. The root must be a RelativeLayout.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

/**
 * Holds a direct reference to each bound view. Every public field is set once by the constructor
 * and never null.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fLayout;

  @NonNull
  public final FrameLayout flAddressList;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final FrameLayout flMy;

  @NonNull
  public final FrameLayout flWork;

  @NonNull
  public final ImageView ivAddressList;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivWork;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llRell;

  @NonNull
  public final RecyclerView llRv;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout rLayout;

  /**
   * A child binding rather than a view. Its own getRoot gives the top bar's root view.
   */
  @NonNull
  public final LayoutHomeTopBarBinding topbar;

  @NonNull
  public final TextView tvAddressList;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final View viewBg;

  /**
   * Private, so only bind, after its checks, can create instances.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fLayout,
      @NonNull FrameLayout flAddressList, @NonNull FrameLayout flMessage,
      @NonNull FrameLayout flMy, @NonNull FrameLayout flWork, @NonNull ImageView ivAddressList,
      @NonNull ImageView ivMessage, @NonNull ImageView ivMy, @NonNull ImageView ivWork,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llRell, @NonNull RecyclerView llRv,
      @NonNull RelativeLayout rLayout, @NonNull LayoutHomeTopBarBinding topbar,
      @NonNull TextView tvAddressList, @NonNull TextView tvMessage, @NonNull TextView tvMy,
      @NonNull TextView tvWork, @NonNull View viewBg) {
    this.rootView = rootView;
    this.fLayout = fLayout;
    this.flAddressList = flAddressList;
    this.flMessage = flMessage;
    this.flMy = flMy;
    this.flWork = flWork;
    this.ivAddressList = ivAddressList;
    this.ivMessage = ivMessage;
    this.ivMy = ivMy;
    this.ivWork = ivWork;
    this.llAll = llAll;
    this.llRell = llRell;
    this.llRv = llRv;
    this.rLayout = rLayout;
    this.topbar = topbar;
    this.tvAddressList = tvAddressList;
    this.tvMessage = tvMessage;
    this.tvMy = tvMy;
    this.tvWork = tvWork;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the RelativeLayout root, not the parent. This
    // keeps the cast in bind valid even when a parent is given.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks here with id left at the missing ID, so the error reports exactly
    // which view was absent.
    missingId: {
      id = R.id.f_layout;
      FrameLayout fLayout = rootView.findViewById(id);
      if (fLayout == null) {
        break missingId;
      }

      id = R.id.fl_address_list;
      FrameLayout flAddressList = rootView.findViewById(id);
      if (flAddressList == null) {
        break missingId;
      }

      id = R.id.fl_message;
      FrameLayout flMessage = rootView.findViewById(id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.fl_my;
      FrameLayout flMy = rootView.findViewById(id);
      if (flMy == null) {
        break missingId;
      }

      id = R.id.fl_work;
      FrameLayout flWork = rootView.findViewById(id);
      if (flWork == null) {
        break missingId;
      }

      id = R.id.iv_address_list;
      ImageView ivAddressList = rootView.findViewById(id);
      if (ivAddressList == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = rootView.findViewById(id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_work;
      ImageView ivWork = rootView.findViewById(id);
      if (ivWork == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_rell;
      LinearLayout llRell = rootView.findViewById(id);
      if (llRell == null) {
        break missingId;
      }

      id = R.id.ll_rv;
      RecyclerView llRv = rootView.findViewById(id);
      if (llRv == null) {
        break missingId;
      }

      // No lookup is needed: rLayout is the root cast directly. A root that is not a
      // RelativeLayout throws ClassCastException at this point.
      RelativeLayout rLayout = (RelativeLayout) rootView;

      id = R.id.topbar;
      // Fetched as a plain View because it is only the anchor for the nested binding below.
      View topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }
      // Delegates to the top bar's own bind. Any failure or missing view inside the top bar is
      // raised from there, before the remaining lookups run.
      LayoutHomeTopBarBinding topbarBinding = LayoutHomeTopBarBinding.bind(topbar);

      id = R.id.tv_address_list;
      TextView tvAddressList = rootView.findViewById(id);
      if (tvAddressList == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = rootView.findViewById(id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = rootView.findViewById(id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Typed as plain View, so any kind of view with this ID satisfies the check.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // rLayout and rootView are passed as the same object, so fields rLayout and rootView stay
      // identical.
      return new ActivityHomeBinding((RelativeLayout) rootView, fLayout, flAddressList, flMessage,
          flMy, flWork, ivAddressList, ivMessage, ivMy, ivWork, llAll, llRell, llRv, rLayout,
          topbarBinding, tvAddressList, tvMessage, tvMy, tvWork, viewBg);
    }
    // Reached only via a break, with id set to the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
