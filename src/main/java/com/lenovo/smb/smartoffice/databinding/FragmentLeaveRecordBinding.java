/*
 * Binds the fragment_leave_record layout, pairing its LinearLayout root with the RecyclerView
 * found under id rc. Inflation goes through the three-argument inflate into bind, which either
 * returns a fully set binding or throws a NullPointerException naming rc. The holder has the same
 * shape as FragmentLeaveBinding but is inflated from its own layout resource.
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

public final class FragmentLeaveRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rc;

  private FragmentLeaveRecordBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rc) {
    this.rootView = rootView;
    this.rc = rc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its layout attributes are not applied as
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_leave_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaveRecordBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing and reports its id below.
    int id;
    missingId: {
      id = R.id.rc;
      // findViewById also searches nested children, so rc may sit at any depth below the root.
      RecyclerView rc = rootView.findViewById(id);
      if (rc == null) {
        break missingId;
      }

      return new FragmentLeaveRecordBinding((LinearLayout) rootView, rc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
