/*
 * Binds the bottom dialog variant that has a RecyclerView plus top and single text views but no
 * section layouts. inflate creates the tree and bind looks up the three children before the
 * private constructor stores them with the root cast to LinearLayout; the first missing one causes
 * a NullPointerException naming it.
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
 * A view binding class for the layout file {@code R.layout.pop_bottom__dialog_rlv_string}.
 */
public final class PopBottomDialogRlvStringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the rlv_part_list ID with the part variant, so both layouts resolve their list through
   * the same R.id constant.
   */
  @NonNull
  public final RecyclerView rlvPartList;

  @NonNull
  public final TextView singleTv;

  @NonNull
  public final TextView topTv;

  private PopBottomDialogRlvStringBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvPartList, @NonNull TextView singleTv, @NonNull TextView topTv) {
    this.rootView = rootView;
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
  public static PopBottomDialogRlvStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBottomDialogRlvStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root by addView, which needs a non-null parent; with false,
    // parent only supplies layout params.
    @NonNull
    View root = inflater.inflate(R.layout.pop_bottom__dialog_rlv_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBottomDialogRlvStringBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block so the first missing view is reported.
    int id;
    missingId: {
      // Order is rlv_part_list, single_tv, top_tv; if single_tv and top_tv are both absent,
      // single_tv is the one reported.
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

      return new PopBottomDialogRlvStringBinding((LinearLayout) rootView, rlvPartList, singleTv,
          topTv);
    }
    // Only a break reaches this line; the stored ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
