/*
 * Wraps a LinearLayout row holding a LinearLayout, llHead, and a RecyclerView, rv. bind finds
 * ll_head, then rv, under the root. It stops at the first absent one with a NullPointerException
 * naming it, and otherwise returns both children together with the root.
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

public final class ItemOthorFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHead;

  /**
   * Typed as RecyclerView, so a view with ID rv of another type makes bind throw
   * ClassCastException at its assignment.
   */
  @NonNull
  public final RecyclerView rv;

  private ItemOthorFilesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHead,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOthorFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOthorFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and parent only shapes layout params; addView below needs
    // parent non-null when attaching.
    View root = inflater.inflate(R.layout.item_othor_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOthorFilesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new ItemOthorFilesBinding((LinearLayout) rootView, llHead, rv);
    }
    // Runs only after a break, when id holds whichever of ll_head or rv was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
