/*
 * Binds an inflated item_batch_onephoto layout, whose root is a LinearLayout, to references for
 * the two children with ids rc and tv. bind requires both to exist and otherwise throws a
 * NullPointerException naming the missing id. The inflate methods build the view tree and delegate
 * to bind.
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

public final class ItemBatchOnephotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final TextView tv;

  private ItemBatchOnephotoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rc,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.rc = rc;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchOnephotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchOnephotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment happens at inflation time; the parent, if any, only supplies layout params.
    // attachToParent triggers addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_batch_onephoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchOnephotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rc;
      RecyclerView rc = (RecyclerView) rootView.findViewById(id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new ItemBatchOnephotoBinding((LinearLayout) rootView, rc, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
