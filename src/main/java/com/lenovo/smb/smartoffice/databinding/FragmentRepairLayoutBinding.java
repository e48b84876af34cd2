/*
 * Gives typed access to the repair layout, a LinearLayout root with one RecyclerView. Both inflate
 * overloads route through bind, so inflating and binding an existing view share one lookup path.
 * bind finds the list by its id and returns a holder with the root and the list. If the list is
 * absent, it throws a NullPointerException whose message carries the id's full resource name.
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

public final class FragmentRepairLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentRepairLayoutRv;

  private FragmentRepairLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentRepairLayoutRv) {
    this.rootView = rootView;
    this.fragmentRepairLayoutRv = fragmentRepairLayoutRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepairLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepairLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; addView below is the sole place the root
    // joins the parent.
    View root = inflater.inflate(R.layout.fragment_repair_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepairLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // The labeled block lets a failed lookup skip the return and fall through to the shared error
    // path.
    missingId: {
      id = R.id.fragment_repair_layout_rv;
      RecyclerView fragmentRepairLayoutRv = rootView.findViewById(id);
      if (fragmentRepairLayoutRv == null) {
        break missingId;
      }

      return new FragmentRepairLayoutBinding((LinearLayout) rootView, fragmentRepairLayoutRv);
    }
    // For example, a layout without the list yields a message ending in
    // "id/fragment_repair_layout_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
