/*
 * Wraps item_group_collect, a LinearLayout root holding an ImageView, a RecyclerView and two
 * TextViews, in typed fields. Either inflate overload passes the inflated tree to bind, which
 * looks up iv_head, lv, tv_date and tv_name in order and builds the holder only if all four exist.
 * The RecyclerView is returned as found; nothing here sets its adapter or layout manager.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemGroupCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * Typed as RecyclerView, so the view with the lv id must be a RecyclerView or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private ItemGroupCollectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull RecyclerView lv, @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.lv = lv;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the view, so the return value is the item root and not
    // parent.
    View root = inflater.inflate(R.layout.item_group_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // If this lookup fails, tv_date and tv_name are not checked and the exception names lv.
      id = R.id.lv;
      RecyclerView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemGroupCollectBinding((LinearLayout) rootView, ivHead, lv, tvDate, tvName);
    }
    // Converts the stored numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
