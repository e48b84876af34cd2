/*
 * Binds the fragment_my_invite_layout layout, whose root is itself a RefreshLayout, to typed
 * fields. inflate creates the tree and hands its root to bind. bind casts the root and looks up
 * one RecyclerView child. Because the root is also exposed as a named field, rootView and
 * fragmentMyInviteLayoutRl end up as the same object.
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

public final class FragmentMyInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final RefreshLayout rootView;

  @NonNull
  public final RefreshLayout fragmentMyInviteLayoutRl;

  @NonNull
  public final RecyclerView fragmentMyInviteLayoutRv;

  private FragmentMyInviteLayoutBinding(@NonNull RefreshLayout rootView,
      @NonNull RefreshLayout fragmentMyInviteLayoutRl,
      @NonNull RecyclerView fragmentMyInviteLayoutRv) {
    this.rootView = rootView;
    this.fragmentMyInviteLayoutRl = fragmentMyInviteLayoutRl;
    this.fragmentMyInviteLayoutRv = fragmentMyInviteLayoutRv;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_my_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyInviteLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // and never reaches the missing-id message.
      RefreshLayout fragmentMyInviteLayoutRl = (RefreshLayout) rootView;

      // The single child lookup; id is set before the null test, so a break carries this id to the
      // error path.
      id = R.id.fragment_my_invite_layout_rv;
      RecyclerView fragmentMyInviteLayoutRv = rootView.findViewById(id);
      if (fragmentMyInviteLayoutRv == null) {
        break missingId;
      }

      // The root view is passed twice, once as the root and once as the named field.
      return new FragmentMyInviteLayoutBinding((RefreshLayout) rootView, fragmentMyInviteLayoutRl,
          fragmentMyInviteLayoutRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
