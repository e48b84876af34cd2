/*
 * Binds the activity_invite_employess layout, which holds a top bar, a TabLayout and a ViewPager
 * under a ConstraintLayout root. The inflate overloads inflate the layout, optionally attach it,
 * and pass the root to bind. bind checks the three views in order and builds the binding only when
 * all exist. Otherwise it throws a NullPointerException with the first missing resource name.
 * Field names follow the layout IDs, for example tbv_invite_employees becomes tbvInviteEmployees.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

/**
 * The root is a ConstraintLayout, so getRoot returns that type, and bind's cast requires it.
 */
public final class ActivityInviteEmployessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView tbvInviteEmployees;

  @NonNull
  public final TabLayout tlInviteEmployees;

  @NonNull
  public final ViewPager vpInviteEmployees;

  private ActivityInviteEmployessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarView tbvInviteEmployees, @NonNull TabLayout tlInviteEmployees,
      @NonNull ViewPager vpInviteEmployees) {
    this.rootView = rootView;
    this.tbvInviteEmployees = tbvInviteEmployees;
    this.tlInviteEmployees = tlInviteEmployees;
    this.vpInviteEmployees = vpInviteEmployees;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteEmployessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteEmployessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned and later attached by hand. A non-null parent only shapes its
    // layout params during inflation.
    View root = inflater.inflate(R.layout.activity_invite_employess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteEmployessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tbv_invite_employees;
      TopBarView tbvInviteEmployees = rootView.findViewById(id);
      if (tbvInviteEmployees == null) {
        break missingId;
      }

      // Resource IDs are case-sensitive, so this lookup matches only an ID spelled
      // tl_Invite_Employees in the layout. The field name still uses camel case,
      // tlInviteEmployees.
      id = R.id.tl_Invite_Employees;
      TabLayout tlInviteEmployees = rootView.findViewById(id);
      if (tlInviteEmployees == null) {
        break missingId;
      }

      id = R.id.vp_invite_employees;
      ViewPager vpInviteEmployees = rootView.findViewById(id);
      if (vpInviteEmployees == null) {
        break missingId;
      }

      // Reached only when all three views were found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityInviteEmployessBinding((ConstraintLayout) rootView, tbvInviteEmployees,
          tlInviteEmployees, vpInviteEmployees);
    }
    // id still holds the ID of the lookup that broke out, which is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
