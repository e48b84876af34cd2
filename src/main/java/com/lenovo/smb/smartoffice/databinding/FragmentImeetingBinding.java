/*
 * Binds the fragment_imeeting layout to a FrameLayout root holding a CardView, a LinearLayout, a
 * RecyclerView and a nested binding for the ll_no_data view. bind resolves the four ids in order
 * and wraps the ll_no_data view with LayoutNoEnterpriseBinding.bind, so callers reach that part
 * through llNoData and need no second lookup. Any missing id stops binding with a
 * NullPointerException that names that id.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class FragmentImeetingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llMeet;

  /**
   * Typed as the nested binding built from the ll_no_data view, not as the view itself.
   */
  @NonNull
  public final LayoutNoEnterpriseBinding llNoData;

  @NonNull
  public final RecyclerView rc;

  private FragmentImeetingBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout llMeet, @NonNull LayoutNoEnterpriseBinding llNoData,
      @NonNull RecyclerView rc) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llMeet = llMeet;
    this.llNoData = llNoData;
    this.rc = rc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_imeeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImeetingBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing and reports its id below.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ll_meet;
      LinearLayout llMeet = rootView.findViewById(id);
      if (llMeet == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      View llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }
      // The null check above runs first, so LayoutNoEnterpriseBinding.bind only ever receives an
      // existing view. Any exception thrown by that nested bind propagates out of this method
      // before rc is looked up.
      LayoutNoEnterpriseBinding binding_llNoData = LayoutNoEnterpriseBinding.bind(llNoData);

      id = R.id.rc;
      RecyclerView rc = rootView.findViewById(id);
      if (rc == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentImeetingBinding((FrameLayout) rootView, cardView, llMeet,
          binding_llNoData, rc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
