/*
 * Binds the bottom dialog layout that holds a RecyclerView list together with top and single
 * sections, each a RelativeLayout with a text view. inflate builds the tree and bind looks up the
 * five children in field order, passing them to the private constructor along with the root cast
 * to LinearLayout. A missing child throws a NullPointerException naming that ID instead of
 * producing a binding.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

/**
 * A view binding class for the layout file {@code R.layout.pop_bottom__dialog_rlv_part}.
 */
public final class PopBottomDialogRlvPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as RecyclerView so callers can attach an adapter and layout manager directly; the
   * binding itself sets neither.
   */
  @NonNull
  public final RecyclerView rlvPartList;

  @NonNull
  public final RelativeLayout singleLayout;

  @NonNull
  public final TextView singleTv;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView topTv;

  private PopBottomDialogRlvPartBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvPartList, @NonNull RelativeLayout singleLayout,
      @NonNull TextView singleTv, @NonNull RelativeLayout topLayout, @NonNull TextView topTv) {
    this.rootView = rootView;
    this.rlvPartList = rlvPartList;
    this.singleLayout = singleLayout;
    this.singleTv = singleTv;
    this.topLayout = topLayout;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBottomDialogRlvPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBottomDialogRlvPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed with false contributes only layout params; attaching happens below, so a
    // true attachToParent requires a non-null parent.
    @NonNull
    View root = inflater.inflate(R.layout.pop_bottom__dialog_rlv_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBottomDialogRlvPartBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block so the first missing view is reported.
    int id;
    missingId: {
      // rlv_part_list is checked first, then single_layout, single_tv, top_layout and top_tv; with
      // only top_tv absent, four lookups pass and the message names top_tv.
      id = R.id.rlv_part_list;
      RecyclerView rlvPartList = rootView.findViewById(id);
      if (rlvPartList == null) {
        break missingId;
      }

      id = R.id.single_layout;
      RelativeLayout singleLayout = rootView.findViewById(id);
      if (singleLayout == null) {
        break missingId;
      }

      id = R.id.single_tv;
      TextView singleTv = rootView.findViewById(id);
      if (singleTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = rootView.findViewById(id);
      if (topTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another class fails with
      // ClassCastException even when every child was found.
      return new PopBottomDialogRlvPartBinding((LinearLayout) rootView, rlvPartList, singleLayout,
          singleTv, topLayout, topTv);
    }
    // id still holds the failed lookup because each break happens right after its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
