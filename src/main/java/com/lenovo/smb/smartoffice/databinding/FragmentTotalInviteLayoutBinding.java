/*
 * Binds the total-invite layout, whose top element is itself a RefreshLayout containing a
 * RecyclerView. The refresh container is taken from the root by casting rather than looked up, so
 * getRoot and fragmentTotalInviteLayoutRl return the same object. inflate produces the tree
 * detached, attaches it on request, and lets bind resolve the list. If the list is absent, bind
 * throws a NullPointerException naming its resource id.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.loadrefresh.RefreshLayout;

public final class FragmentTotalInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final RefreshLayout rootView;

  /**
   * This field refers to the same RefreshLayout instance as rootView.
   */
  @NonNull
  public final RefreshLayout fragmentTotalInviteLayoutRl;

  @NonNull
  public final RecyclerView fragmentTotalInviteLayoutRv;

  private FragmentTotalInviteLayoutBinding(@NonNull RefreshLayout rootView,
      @NonNull RefreshLayout fragmentTotalInviteLayoutRl,
      @NonNull RecyclerView fragmentTotalInviteLayoutRv) {
    this.rootView = rootView;
    this.fragmentTotalInviteLayoutRl = fragmentTotalInviteLayoutRl;
    this.fragmentTotalInviteLayoutRv = fragmentTotalInviteLayoutRv;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTotalInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTotalInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_total_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTotalInviteLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // The refresh container is the root itself, so it needs no null check and can never trigger
      // the error path. A root of another type throws ClassCastException here, before any lookup.
      RefreshLayout fragmentTotalInviteLayoutRl = (RefreshLayout) rootView;

      // The list is the only lookup, so the error can only name fragment_total_invite_layout_rv.
      id = R.id.fragment_total_invite_layout_rv;
      RecyclerView fragmentTotalInviteLayoutRv = rootView.findViewById(id);
      if (fragmentTotalInviteLayoutRv == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as the refresh field.
      return new FragmentTotalInviteLayoutBinding((RefreshLayout) rootView, fragmentTotalInviteLayoutRl,
          fragmentTotalInviteLayoutRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
