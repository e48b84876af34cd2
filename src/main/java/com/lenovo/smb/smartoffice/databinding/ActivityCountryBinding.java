/*
 * Binds the country screen: a RelativeLayout root containing a search EditText inside a
 * LinearLayout, a RecyclerView list, a SideBar and a TopBarView. Either inflate overload expands
 * R.layout.activity_country and calls bind. bind returns a holder only after finding all five
 * children, and otherwise throws NullPointerException naming the first absent ID. The fields are
 * final, so one binding always refers to the same views.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.SideBar;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearchCountry;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final TopBarView topbar;

  private ActivityCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearchCountry, @NonNull LinearLayout llSearch, @NonNull RecyclerView lv,
      @NonNull SideBar sidebar, @NonNull TopBarView topbar) {
    this.rootView = rootView;
    this.etSearchCountry = etSearchCountry;
    this.llSearch = llSearch;
    this.lv = lv;
    this.sidebar = sidebar;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return this layout's root instead of parent,
    // and bind then casts that root to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_country, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // ll_search is looked up separately from et_search_country, so both must carry their IDs. If
    // only the EditText is present, id is left at ll_search and that name is reported.
    missingId: {
      id = R.id.et_search_country;
      EditText etSearchCountry = rootView.findViewById(id);
      if (etSearchCountry == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBar sidebar = rootView.findViewById(id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new ActivityCountryBinding((RelativeLayout) rootView, etSearchCountry, llSearch, lv,
          sidebar, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
