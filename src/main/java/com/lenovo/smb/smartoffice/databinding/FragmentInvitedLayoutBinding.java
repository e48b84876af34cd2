/*
 * Binds the fragment_invited_layout layout, whose top view is itself a RefreshLayout wrapping one
 * RecyclerView. bind needs only one id lookup because the refresh container is taken straight from
 * the root view. A missing fragment_invited_layout_rv still ends in a NullPointerException that
 * names that id.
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

public final class FragmentInvitedLayoutBinding implements ViewBinding {
  @NonNull
  private final RefreshLayout rootView;

  /**
   * Same object as rootView and getRoot(); it is exposed under a second name and never looked up
   * by id.
   */
  @NonNull
  public final RefreshLayout fragmentInvitedLayoutRl;

  @NonNull
  public final RecyclerView fragmentInvitedLayoutRv;

  private FragmentInvitedLayoutBinding(@NonNull RefreshLayout rootView,
      @NonNull RefreshLayout fragmentInvitedLayoutRl,
      @NonNull RecyclerView fragmentInvitedLayoutRv) {
    this.rootView = rootView;
    this.fragmentInvitedLayoutRl = fragmentInvitedLayoutRl;
    this.fragmentInvitedLayoutRv = fragmentInvitedLayoutRv;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach stays false; addView below attaches when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_invited_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitedLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing and reports its id below.
    int id;
    missingId: {
      // This is a cast of the root rather than a findViewById call, so no id is assigned or
      // checked for it. A root of another type throws ClassCastException here, before the
      // RecyclerView lookup.
      RefreshLayout fragmentInvitedLayoutRl = (RefreshLayout) rootView;

      id = R.id.fragment_invited_layout_rv;
      RecyclerView fragmentInvitedLayoutRv = rootView.findViewById(id);
      if (fragmentInvitedLayoutRv == null) {
        break missingId;
      }

      return new FragmentInvitedLayoutBinding((RefreshLayout) rootView, fragmentInvitedLayoutRl,
          fragmentInvitedLayoutRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
