/*
 * Binds the bottom dialog variant with a RecyclerView, top and single text views and an extra
 * plain View called lien. inflate builds the tree and bind resolves the four children in field
 * order, then calls the private constructor with the root cast to LinearLayout; an absent child
 * stops bind with a NullPointerException naming its ID.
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

/**
 * A view binding class for the layout file {@code R.layout.pop_bottom__dialog_rlvban_string}.
 */
public final class PopBottomDialogRlvbanStringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so any view class with the lien ID passes the lookup and only View
   * methods are available on it.
   */
  @NonNull
  public final View lien;

  @NonNull
  public final RecyclerView rlvPartList;

  @NonNull
  public final TextView singleTv;

  @NonNull
  public final TextView topTv;

  private PopBottomDialogRlvbanStringBinding(@NonNull LinearLayout rootView, @NonNull View lien,
      @NonNull RecyclerView rlvPartList, @NonNull TextView singleTv, @NonNull TextView topTv) {
    this.rootView = rootView;
    this.lien = lien;
    this.rlvPartList = rlvPartList;
    this.singleTv = singleTv;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBottomDialogRlvbanStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBottomDialogRlvbanStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; addView below does the attaching, so
    // attaching without a parent fails there.
    @NonNull
    View root = inflater.inflate(R.layout.pop_bottom__dialog_rlvban_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBottomDialogRlvbanStringBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block so the first missing view is reported.
    int id;
    missingId: {
      // lien is looked up first, so a layout lacking both lien and top_tv reports lien.
      id = R.id.lien;
      View lien = rootView.findViewById(id);
      if (lien == null) {
        break missingId;
      }

      id = R.id.rlv_part_list;
      RecyclerView rlvPartList = rootView.findViewById(id);
      if (rlvPartList == null) {
        break missingId;
      }

      id = R.id.single_tv;
      TextView singleTv = rootView.findViewById(id);
      if (singleTv == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = rootView.findViewById(id);
      if (topTv == null) {
        break missingId;
      }

      return new PopBottomDialogRlvbanStringBinding((LinearLayout) rootView, lien, rlvPartList,
          singleTv, topTv);
    }
    // id is left at the failing lookup's value because each break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
