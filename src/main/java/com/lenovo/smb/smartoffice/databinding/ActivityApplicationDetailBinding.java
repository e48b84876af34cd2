/*
 * Binds the activity_application_detail layout, a LinearLayout root with a ProgressBar, a
 * LinearLayout and a TopBarView found by the IDs activity_application_detail_pb, _root and _tb.
 * inflate builds the tree and passes it to bind. bind checks the three IDs in that order and
 * either constructs the binding or throws naming the first one missing. Every public field is
 * non-null on a returned binding.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityApplicationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar activityApplicationDetailPb;

  /**
   * Found by ID, separately from the root that getRoot returns. The two are the same object only
   * if the layout gives its root element this ID, since findViewById also matches the view it is
   * called on.
   */
  @NonNull
  public final LinearLayout activityApplicationDetailRoot;

  @NonNull
  public final TopBarView activityApplicationDetailTb;

  private ActivityApplicationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar activityApplicationDetailPb,
      @NonNull LinearLayout activityApplicationDetailRoot,
      @NonNull TopBarView activityApplicationDetailTb) {
    this.rootView = rootView;
    this.activityApplicationDetailPb = activityApplicationDetailPb;
    this.activityApplicationDetailRoot = activityApplicationDetailRoot;
    this.activityApplicationDetailTb = activityApplicationDetailTb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_application_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // Order is progress bar, inner layout, top bar. If the progress bar and top bar are both
    // absent, only activity_application_detail_pb is reported.
    missingId: {
      id = R.id.activity_application_detail_pb;
      ProgressBar activityApplicationDetailPb = rootView.findViewById(id);
      if (activityApplicationDetailPb == null) {
        break missingId;
      }

      id = R.id.activity_application_detail_root;
      LinearLayout activityApplicationDetailRoot = rootView.findViewById(id);
      if (activityApplicationDetailRoot == null) {
        break missingId;
      }

      id = R.id.activity_application_detail_tb;
      TopBarView activityApplicationDetailTb = rootView.findViewById(id);
      if (activityApplicationDetailTb == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast needs the view given to bind to be a
      // LinearLayout, or it throws a ClassCastException.
      return new ActivityApplicationDetailBinding((LinearLayout) rootView,
          activityApplicationDetailPb, activityApplicationDetailRoot, activityApplicationDetailTb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException whose message ends with the full resource name of the
    // absent view. No binding is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
