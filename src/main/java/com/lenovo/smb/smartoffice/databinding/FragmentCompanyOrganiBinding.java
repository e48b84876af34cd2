/*
 * Gives typed access to the fragment_company_organi layout: a LinearLayout root holding a
 * HorizontalScrollView, a LinearLayout, two RecyclerViews and a TextView. Both inflate methods end
 * in bind, which checks each view in turn and builds the wrapper only when all five are present.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class FragmentCompanyOrganiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvScroolview;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvParts;

  @NonNull
  public final TextView tvUser;

  /**
   * Private, so instances come only from bind after each lookup has returned a non-null view.
   */
  private FragmentCompanyOrganiBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvScroolview, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvParts, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.hsvScroolview = hsvScroolview;
    this.llSearch = llSearch;
    this.rvList = rvList;
    this.rvParts = rvParts;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyOrganiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyOrganiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so root is the layout's top view, not parent; addView attaches it only
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_company_organi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyOrganiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if rv_list is
    // found but rv_parts is missing, id holds R.id.rv_parts, tv_user is never searched, and the
    // exception names rv_parts.
    missingId: {
      id = R.id.hsv_scroolview;
      HorizontalScrollView hsvScroolview = rootView.findViewById(id);
      if (hsvScroolview == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_parts;
      RecyclerView rvParts = rootView.findViewById(id);
      if (rvParts == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though every lookup
      // succeeded.
      return new FragmentCompanyOrganiBinding((LinearLayout) rootView, hsvScroolview, llSearch,
          rvList, rvParts, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
