/*
 * Gives typed access to the fragment_device layout: a LinearLayout root with four LinearLayouts
 * and two RecyclerViews. The inflate methods end in bind, which looks up each view in a fixed
 * order and builds the wrapper only when all six are found, otherwise throwing with the first
 * missing id's name.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class FragmentDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchParant;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final RecyclerView rvChangyong;

  @NonNull
  public final RecyclerView rvType;

  /**
   * Private, so every instance comes from bind with all six views already checked non-null.
   */
  private FragmentDeviceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRent,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchParant,
      @NonNull LinearLayout llService, @NonNull RecyclerView rvChangyong,
      @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.llRent = llRent;
    this.llSearch = llSearch;
    this.llSearchParant = llSearchParant;
    this.llService = llService;
    this.rvChangyong = rvChangyong;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root stays the layout's top view for bind; addView attaches it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out and the later ones are skipped. For example, if
    // ll_search_parant is missing, id holds R.id.ll_search_parant, ll_service and both
    // RecyclerViews are never searched, and the message names ll_search_parant.
    missingId: {
      id = R.id.ll_rent;
      LinearLayout llRent = rootView.findViewById(id);
      if (llRent == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_parant;
      LinearLayout llSearchParant = rootView.findViewById(id);
      if (llSearchParant == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.rv_changyong;
      RecyclerView rvChangyong = rootView.findViewById(id);
      if (rvChangyong == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every lookup has
      // passed.
      return new FragmentDeviceBinding((LinearLayout) rootView, llRent, llSearch, llSearchParant,
          llService, rvChangyong, rvType);
    }
    // getResourceName turns whichever id failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
