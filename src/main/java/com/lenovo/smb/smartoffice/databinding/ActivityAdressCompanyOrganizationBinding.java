/*
 * Binds the activity_adress_company_organization layout, whose LinearLayout root must contain the
 * rl_main RelativeLayout and the topbar TopBarView. inflate creates the view tree and calls bind.
 * bind resolves rl_main, then topbar, and either builds the binding or throws naming the first
 * missing ID.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityAdressCompanyOrganizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TopBarView topbar;

  private ActivityAdressCompanyOrganizationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlMain, @NonNull TopBarView topbar) {
    this.rootView = rootView;
    this.rlMain = rlMain;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdressCompanyOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdressCompanyOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. parent only supplies layout params, and attaching happens
    // afterward only if requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_adress_company_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdressCompanyOrganizationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // rl_main is checked before topbar, so if both are missing the exception names rl_main.
    missingId: {
      id = R.id.rl_main;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // Throws a ClassCastException if the view passed to bind is not a LinearLayout, even when
      // both children were found.
      return new ActivityAdressCompanyOrganizationBinding((LinearLayout) rootView, rlMain, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
