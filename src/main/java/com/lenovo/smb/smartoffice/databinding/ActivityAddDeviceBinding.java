/*
 * View binding for the activity_add_device layout with a LinearLayout root, giving typed access to
 * four LinearLayout sections, a RecyclerView and the top bar. inflate creates the tree and passes
 * its root to bind. bind finds the six required children by ID in a fixed order and builds the
 * binding only if all exist, otherwise it throws a NullPointerException that names the first
 * missing resource.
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
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityAddDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddDevice;

  @NonNull
  public final LinearLayout llNoPrinter;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * The name follows the ll_search_parant ID in the layout as spelled there.
   */
  @NonNull
  public final LinearLayout llSearchParant;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TopBarView topbar;

  /**
   * Private, so instances are created only by bind once all six views are found.
   */
  private ActivityAddDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddDevice, @NonNull LinearLayout llNoPrinter,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchParant,
      @NonNull RecyclerView rv, @NonNull TopBarView topbar) {
    this.rootView = rootView;
    this.llAddDevice = llAddDevice;
    this.llNoPrinter = llNoPrinter;
    this.llSearch = llSearch;
    this.llSearchParant = llSearchParant;
    this.rv = rv;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added with addView only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out and skips the constructor, leaving id at the
    // failing ID.
    missingId: {
      id = R.id.ll_add_device;
      LinearLayout llAddDevice = rootView.findViewById(id);
      if (llAddDevice == null) {
        break missingId;
      }
      id = R.id.ll_no_printer;
      LinearLayout llNoPrinter = rootView.findViewById(id);
      if (llNoPrinter == null) {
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
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }
      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }
      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityAddDeviceBinding((LinearLayout) rootView, llAddDevice, llNoPrinter,
          llSearch, llSearchParant, rv, topbar);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
