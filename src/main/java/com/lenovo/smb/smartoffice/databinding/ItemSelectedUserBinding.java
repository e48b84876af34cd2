/*
 * Holds typed references to the views of the item_selected_user layout so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind, which
 * finds each required child by id and calls the private constructor. bind also works on a view
 * inflated elsewhere. A missing child ends binding with a NullPointerException naming its
 * resource, so a returned instance has every field set.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemSelectedUserBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; llSelectedSearch points to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llSelectedSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewLine;

  private ItemSelectedUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivHead, @NonNull LinearLayout llSelectedSearch,
      @NonNull TextView tvTitle, @NonNull LinearLayout viewLine) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivHead = ivHead;
    this.llSelectedSearch = llSelectedSearch;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies LayoutParams; attaching is left to addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_selected_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup or null check is made; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llSelectedSearch = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      LinearLayout viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemSelectedUserBinding((LinearLayout) rootView, ivDelete, ivHead,
          llSelectedSearch, tvTitle, viewLine);
    }
    // id still holds the id that failed, e.g. R.id.tv_title when both image views were found, and
    // getResourceName turns it into the full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
