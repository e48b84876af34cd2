/*
 * Binds the unable-invite layout, a RefreshLayout root with a RecyclerView inside it. The root
 * doubles as the exposed refresh container: bind casts the root for it instead of searching by id,
 * so only the list can be missing. Both inflate overloads produce the tree detached, attach it
 * when asked, and route it through bind. A missing list ends in a NullPointerException carrying
 * the id's full resource name.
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

public final class FragmentUnableInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final RefreshLayout rootView;

  /**
   * Holds the same RefreshLayout instance as rootView, so changes through either reference affect
   * one view.
   */
  @NonNull
  public final RefreshLayout fragmentUnableInviteLayoutRl;

  @NonNull
  public final RecyclerView fragmentUnableInviteLayoutRv;

  private FragmentUnableInviteLayoutBinding(@NonNull RefreshLayout rootView,
      @NonNull RefreshLayout fragmentUnableInviteLayoutRl,
      @NonNull RecyclerView fragmentUnableInviteLayoutRv) {
    this.rootView = rootView;
    this.fragmentUnableInviteLayoutRl = fragmentUnableInviteLayoutRl;
    this.fragmentUnableInviteLayoutRv = fragmentUnableInviteLayoutRv;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnableInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnableInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_unable_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnableInviteLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // The cast fails with ClassCastException if the layout's top element is not a RefreshLayout.
      // That happens before the list lookup and bypasses the missing-view message.
      RefreshLayout fragmentUnableInviteLayoutRl = (RefreshLayout) rootView;

      // With only this lookup able to fail, a break always reports
      // fragment_unable_invite_layout_rv.
      id = R.id.fragment_unable_invite_layout_rv;
      RecyclerView fragmentUnableInviteLayoutRv = rootView.findViewById(id);
      if (fragmentUnableInviteLayoutRv == null) {
        break missingId;
      }

      // Root and refresh field are the same object here, so getRoot and
      // fragmentUnableInviteLayoutRl are interchangeable.
      return new FragmentUnableInviteLayoutBinding((RefreshLayout) rootView,
          fragmentUnableInviteLayoutRl, fragmentUnableInviteLayoutRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
