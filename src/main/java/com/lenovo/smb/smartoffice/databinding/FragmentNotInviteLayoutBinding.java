/*
 * Binds the fragment_not_invite_layout layout to typed fields; its root is a RefreshLayout that
 * also carries its own id-named field. inflate builds the tree and forwards the root to bind. bind
 * casts the root, then resolves a single RecyclerView child by id. Missing that child makes bind
 * throw a NullPointerException naming the id.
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

public final class FragmentNotInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final RefreshLayout rootView;

  @NonNull
  public final RefreshLayout fragmentNotInviteLayoutRl;

  @NonNull
  public final RecyclerView fragmentNotInviteLayoutRv;

  private FragmentNotInviteLayoutBinding(@NonNull RefreshLayout rootView,
      @NonNull RefreshLayout fragmentNotInviteLayoutRl,
      @NonNull RecyclerView fragmentNotInviteLayoutRv) {
    this.rootView = rootView;
    this.fragmentNotInviteLayoutRl = fragmentNotInviteLayoutRl;
    this.fragmentNotInviteLayoutRv = fragmentNotInviteLayoutRv;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_not_invite_layout, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotInviteLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a wrong root type fails with ClassCastException rather than
      // the missing-view message.
      RefreshLayout fragmentNotInviteLayoutRl = (RefreshLayout) rootView;

      id = R.id.fragment_not_invite_layout_rv;
      // findViewById also checks rootView itself, not just its descendants, before the
      // RecyclerView result is cast.
      RecyclerView fragmentNotInviteLayoutRv = rootView.findViewById(id);
      if (fragmentNotInviteLayoutRv == null) {
        break missingId;
      }

      return new FragmentNotInviteLayoutBinding((RefreshLayout) rootView, fragmentNotInviteLayoutRl,
          fragmentNotInviteLayoutRv);
    }
    // Reached only after the break; the resource name, such as
    // package:id/fragment_not_invite_layout_rv, makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
