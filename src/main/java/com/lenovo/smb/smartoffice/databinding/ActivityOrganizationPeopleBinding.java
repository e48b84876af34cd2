/*
 * Binds the eight required child views of the organization people layout to final typed fields.
 * inflate turns the layout resource into a view tree and passes its root to bind. bind looks each
 * view up in declaration order and throws a NullPointerException naming the first absent id;
 * otherwise the private constructor stores them all, and the binding is fixed from then on.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityOrganizationPeopleBinding implements ViewBinding {
  /**
   * Private root, typed LinearLayout because bind casts its argument to that class before
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btSuccess;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final RecyclerView rcTop;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvXuan;

  /**
   * Called only from bind, once every lookup has returned a non-null view.
   */
  private ActivityOrganizationPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btSuccess, @NonNull ImageView ivUp, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rc, @NonNull RecyclerView rcTop, @NonNull LinearLayout search,
      @NonNull TopBarView topbar, @NonNull TextView tvXuan) {
    this.rootView = rootView;
    this.btSuccess = btSuccess;
    this.ivUp = ivUp;
    this.llBottom = llBottom;
    this.rc = rc;
    this.rcTop = rcTop;
    this.search = search;
    this.topbar = topbar;
    this.tvXuan = tvXuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent, so the root is returned detached and its
   * layout parameters are not resolved against a container.
   */
  @NonNull
  public static ActivityOrganizationPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root instead of the parent, which bind
    // requires; parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_organization_people, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a LinearLayout for the final cast to succeed, and its subtree must
   * contain all eight ids.
   */
  @NonNull
  public static ActivityOrganizationPeopleBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // If bt_success and iv_up are found but ll_bottom is not, the break leaves id set to
    // ll_bottom, and only that name appears in the error.
    missingId: {
      id = R.id.bt_success;
      TextView btSuccess = rootView.findViewById(id);
      if (btSuccess == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = rootView.findViewById(id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = rootView.findViewById(id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.rc_top;
      RecyclerView rcTop = rootView.findViewById(id);
      if (rcTop == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_xuan;
      TextView tvXuan = rootView.findViewById(id);
      if (tvXuan == null) {
        break missingId;
      }

      return new ActivityOrganizationPeopleBinding((LinearLayout) rootView, btSuccess, ivUp,
          llBottom, rc, rcTop, search, topbar, tvXuan);
    }
    // Converts the failing id to its resource name before building the exception message, so the
    // message identifies the element rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
