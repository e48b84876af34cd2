/*
 * Gives typed access to the fragment_all_status_layout views: a RefreshLayout root and one
 * RecyclerView inside it. The inflate methods end in bind, which returns a wrapper only when the
 * RecyclerView is found and otherwise throws with the missing id's name.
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

public final class FragmentAllStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final RefreshLayout rootView;

  /**
   * Holds the same object as the root returned by getRoot, exposed again under the layout's own
   * id.
   */
  @NonNull
  public final RefreshLayout fragmentAllStatusLayoutRl;

  @NonNull
  public final RecyclerView fragmentAllStatusLayoutRv;

  private FragmentAllStatusLayoutBinding(@NonNull RefreshLayout rootView,
      @NonNull RefreshLayout fragmentAllStatusLayoutRl,
      @NonNull RecyclerView fragmentAllStatusLayoutRv) {
    this.rootView = rootView;
    this.fragmentAllStatusLayoutRl = fragmentAllStatusLayoutRl;
    this.fragmentAllStatusLayoutRv = fragmentAllStatusLayoutRv;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's RefreshLayout rather than parent; a given
    // parent still provides layout params. Calling this with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_all_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllStatusLayoutBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type throws ClassCastException
    // before the id check runs.
    RefreshLayout fragmentAllStatusLayoutRl = (RefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.fragment_all_status_layout_rv;
      RecyclerView fragmentAllStatusLayoutRv = rootView.findViewById(id);
      if (fragmentAllStatusLayoutRv == null) {
        break missingId;
      }

      return new FragmentAllStatusLayoutBinding((RefreshLayout) rootView,
          fragmentAllStatusLayoutRl, fragmentAllStatusLayoutRv);
    }
    // id holds R.id.fragment_all_status_layout_rv here, the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
