/*
 * Binds the approval form layout, whose root is a RelativeLayout, to four child views: a bottom
 * LinearLayout, the form RecyclerView, a TopBarView and the post TextView. inflate inflates the
 * activity_approval_form resource and delegates to bind. bind resolves the views in a fixed order
 * and builds the immutable binding only when all four are present.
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
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityApprovalFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerViewForm;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final TextView tvPost;

  /**
   * Private, so callers cannot build a binding from views that bind has not checked.
   */
  private ActivityApprovalFormBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView recyclerViewForm,
      @NonNull TopBarView topBar, @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.recyclerViewForm = recyclerViewForm;
    this.topBar = topBar;
    this.tvPost = tvPost;
  }

  /**
   * The return type is narrowed to RelativeLayout, so callers can use RelativeLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can provide layout params. Attaching happens below so the
    // method can still return the inflated root. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_approval_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalFormBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      // Example: with ll_bottom absent, the break happens here while id equals R.id.ll_bottom, and
      // later views are not looked up.
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView_form;
      RecyclerView recyclerViewForm = rootView.findViewById(id);
      if (recyclerViewForm == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBarView topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityApprovalFormBinding((RelativeLayout) rootView, llBottom, recyclerViewForm,
          topBar, tvPost);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
