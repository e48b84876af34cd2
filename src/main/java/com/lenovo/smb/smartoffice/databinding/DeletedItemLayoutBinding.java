/*
 * Binds a deleted-item row: a LinearLayout root that holds a MarkView and a TextView. Both inflate
 * overloads end in bind, which resolves the MarkView first and then the text. The binding is
 * constructed only when both exist; otherwise bind throws a NullPointerException naming the
 * missing id.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.MarkView;

public final class DeletedItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The value from findViewById is cast to MarkView on assignment in bind, so a view of another
   * class under this id throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MarkView deletedItemLayoutIv;

  @NonNull
  public final TextView deletedItemLayoutTv;

  private DeletedItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MarkView deletedItemLayoutIv, @NonNull TextView deletedItemLayoutTv) {
    this.rootView = rootView;
    this.deletedItemLayoutIv = deletedItemLayoutIv;
    this.deletedItemLayoutTv = deletedItemLayoutTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeletedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row stays detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the explicit addView below does
    // that only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.deleted_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeletedItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The image id is tried first, so if both views are missing, the error names only this one.
      id = R.id.deleted_item_layout_iv;
      MarkView deletedItemLayoutIv = rootView.findViewById(id);
      if (deletedItemLayoutIv == null) {
        break missingId;
      }

      id = R.id.deleted_item_layout_tv;
      TextView deletedItemLayoutTv = rootView.findViewById(id);
      if (deletedItemLayoutTv == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new DeletedItemLayoutBinding((LinearLayout) rootView, deletedItemLayoutIv,
          deletedItemLayoutTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
