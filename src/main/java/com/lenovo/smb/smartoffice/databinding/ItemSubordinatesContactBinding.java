/*
 * Gives typed access to the views of the item_subordinates_contact layout: a catalog text view, a
 * RecyclerView and a status text view. inflate creates the tree, and bind resolves each child by
 * id in that order and then builds the immutable instance. A missing child is reported by its
 * resource name in a NullPointerException.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemSubordinatesContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catalog;

  /**
   * Only the reference is kept; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final TextView tvStatus;

  private ItemSubordinatesContactBinding(@NonNull LinearLayout rootView, @NonNull TextView catalog,
      @NonNull RecyclerView lv, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.catalog = catalog;
    this.lv = lv;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubordinatesContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubordinatesContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout_* values become LayoutParams even when it is not
    // attached.
    View root = inflater.inflate(R.layout.item_subordinates_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubordinatesContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.catalog;
      TextView catalog = rootView.findViewById(id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type raises ClassCastException after
      // all three lookups succeed.
      return new ItemSubordinatesContactBinding((LinearLayout) rootView, catalog, lv, tvStatus);
    }
    // If lv is missing, id is R.id.lv here and the message ends with its package:id/lv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
