/*
 * Binds the views of the activity_unregister_contacts layout to typed fields so that callers can
 * reach them without looking them up. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind looks up eight child views by id, in a fixed order, and
 * stops at the first one that is absent. Otherwise it passes them, with the root, to the private
 * constructor. The resulting object holds only final references, fixed once built: getRoot returns
 * the tree and the public fields give its parts.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityUnregisterContactsBinding implements ViewBinding {
  /**
   * Kept as a LinearLayout because bind casts the root it receives to that type; getRoot hands
   * back this same reference with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout activityUnregisterContactsBottomCl;

  @NonNull
  public final CheckBox activityUnregisterContactsCb;

  @NonNull
  public final ImageView activityUnregisterContactsScreenIv;

  @NonNull
  public final TopBarView activityUnregisterContactsTb;

  @NonNull
  public final TabLayout activityUnregisterContactsTl;

  @NonNull
  public final TextView activityUnregisterContactsTv;

  @NonNull
  public final TextView activityUnregisterContactsTv2;

  @NonNull
  public final ViewPager activityUnregisterContactsVp;

  private ActivityUnregisterContactsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout activityUnregisterContactsBottomCl,
      @NonNull CheckBox activityUnregisterContactsCb,
      @NonNull ImageView activityUnregisterContactsScreenIv,
      @NonNull TopBarView activityUnregisterContactsTb, @NonNull TabLayout activityUnregisterContactsTl,
      @NonNull TextView activityUnregisterContactsTv, @NonNull TextView activityUnregisterContactsTv2,
      @NonNull ViewPager activityUnregisterContactsVp) {
    // Only bind calls this private constructor, and only after all eight lookups returned
    // non-null, so no field here can hold null.
    this.rootView = rootView;
    this.activityUnregisterContactsBottomCl = activityUnregisterContactsBottomCl;
    this.activityUnregisterContactsCb = activityUnregisterContactsCb;
    this.activityUnregisterContactsScreenIv = activityUnregisterContactsScreenIv;
    this.activityUnregisterContactsTb = activityUnregisterContactsTb;
    this.activityUnregisterContactsTl = activityUnregisterContactsTl;
    this.activityUnregisterContactsTv = activityUnregisterContactsTv;
    this.activityUnregisterContactsTv2 = activityUnregisterContactsTv2;
    this.activityUnregisterContactsVp = activityUnregisterContactsVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnregisterContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams for the root, so layout_* sizes set on
    // the layout's top element do not take effect until the view is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregisterContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned View is the layout's own root
    // rather than parent; a non-null parent only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_unregister_contacts, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so attachToParent set to true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregisterContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its search, so after a break id names exactly the view that was not
    // found. Lookups run in field order, so when two views are absent, the earlier one in this
    // list is the one reported.
    missingId: {
      id = R.id.activity_unregister_contacts_bottom_cl;
      // findViewById searches rootView itself and all of its descendants, returning null when none
      // carries the id.
      ConstraintLayout activityUnregisterContactsBottomCl = rootView.findViewById(id);
      if (activityUnregisterContactsBottomCl == null) {
        break missingId;
      }

      id = R.id.activity_unregister_contacts_cb;
      CheckBox activityUnregisterContactsCb = rootView.findViewById(id);
      if (activityUnregisterContactsCb == null) {
        break missingId;
      }

      id = R.id.activity_unregister_contacts_screen_iv;
      ImageView activityUnregisterContactsScreenIv = rootView.findViewById(id);
      if (activityUnregisterContactsScreenIv == null) {
        break missingId;
      }

      id = R.id.activity_unregister_contacts_tb;
      TopBarView activityUnregisterContactsTb = rootView.findViewById(id);
      if (activityUnregisterContactsTb == null) {
        break missingId;
      }

      id = R.id.activity_unregister_contacts_tl;
      TabLayout activityUnregisterContactsTl = rootView.findViewById(id);
      if (activityUnregisterContactsTl == null) {
        break missingId;
      }

      id = R.id.activity_unregister_contacts_tv;
      TextView activityUnregisterContactsTv = rootView.findViewById(id);
      if (activityUnregisterContactsTv == null) {
        break missingId;
      }

      id = R.id.activity_unregister_contacts_tv2;
      TextView activityUnregisterContactsTv2 = rootView.findViewById(id);
      if (activityUnregisterContactsTv2 == null) {
        break missingId;
      }

      id = R.id.activity_unregister_contacts_vp;
      ViewPager activityUnregisterContactsVp = rootView.findViewById(id);
      if (activityUnregisterContactsVp == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new ActivityUnregisterContactsBinding((LinearLayout) rootView,
          activityUnregisterContactsBottomCl, activityUnregisterContactsCb,
          activityUnregisterContactsScreenIv, activityUnregisterContactsTb,
          activityUnregisterContactsTl, activityUnregisterContactsTv, activityUnregisterContactsTv2,
          activityUnregisterContactsVp);
    }
    // Example: if activity_unregister_contacts_cb is absent, id still holds
    // R.id.activity_unregister_contacts_cb, and getResourceName gives the package followed by
    // ":id/activity_unregister_contacts_cb", which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
