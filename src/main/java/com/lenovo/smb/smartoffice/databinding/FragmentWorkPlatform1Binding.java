/*
 * Binds the fragment_work_platform1 layout, a ConstraintLayout root holding a RecyclerView and an
 * AppBarLayout. Both inflate overloads end in bind. bind looks up the two children by id, checking
 * fragment_work_place2_rv before fragment_work_platform1_abl, and builds the holder only when both
 * exist.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lenovo.smb.smartoffice.R;

public final class FragmentWorkPlatform1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentWorkPlace2Rv;

  @NonNull
  public final AppBarLayout fragmentWorkPlatform1Abl;

  private FragmentWorkPlatform1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentWorkPlace2Rv, @NonNull AppBarLayout fragmentWorkPlatform1Abl) {
    this.rootView = rootView;
    this.fragmentWorkPlace2Rv = fragmentWorkPlace2Rv;
    this.fragmentWorkPlatform1Abl = fragmentWorkPlatform1Abl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkPlatform1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkPlatform1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_work_platform1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkPlatform1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_work_place2_rv;
      // findViewById searches the root and its descendants, and its result type comes from the
      // assignment target. A view that has the right id but another class therefore throws a
      // ClassCastException here, not the NullPointerException below.
      RecyclerView fragmentWorkPlace2Rv = rootView.findViewById(id);
      if (fragmentWorkPlace2Rv == null) {
        break missingId;
      }

      id = R.id.fragment_work_platform1_abl;
      AppBarLayout fragmentWorkPlatform1Abl = rootView.findViewById(id);
      if (fragmentWorkPlatform1Abl == null) {
        break missingId;
      }

      return new FragmentWorkPlatform1Binding((ConstraintLayout) rootView, fragmentWorkPlace2Rv,
          fragmentWorkPlatform1Abl);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
