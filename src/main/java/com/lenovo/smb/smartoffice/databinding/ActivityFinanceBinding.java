/*
 * Inflates or attaches the finance layout, a RelativeLayout root holding four included sub-layouts
 * plus a bottom LinearLayout, a RecyclerView, a top bar and a post TextView. Both inflate
 * overloads end in bind. bind looks each child up by id in field order. Each included sub-layout
 * is first found as a plain View and then passed at once to the bind of its own binding class. The
 * resulting nested bindings, not raw views, are stored in approvalView, ccView, multiView and
 * singleView. A missing id anywhere stops bind with a NullPointerException naming it.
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

public final class ActivityFinanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding for the included approval layout; reach its views through this object
   * rather than through rootView lookups.
   */
  @NonNull
  public final ApprovalItemApprovalBinding approvalView;

  @NonNull
  public final ApprovalItemCcBinding ccView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ApprovalItemMultiTextBinding multiView;

  @NonNull
  public final RecyclerView recyclerViewDetall;

  @NonNull
  public final ApprovalItemSingleSelectBinding singleView;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final TextView tvPost;

  /**
   * Private; bind supplies the nested bindings it built, in the same positions as the fields.
   */
  private ActivityFinanceBinding(@NonNull RelativeLayout rootView,
      @NonNull ApprovalItemApprovalBinding approvalView, @NonNull ApprovalItemCcBinding ccView,
      @NonNull LinearLayout llBottom, @NonNull ApprovalItemMultiTextBinding multiView,
      @NonNull RecyclerView recyclerViewDetall,
      @NonNull ApprovalItemSingleSelectBinding singleView, @NonNull TopBarView topBar,
      @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.approvalView = approvalView;
    this.ccView = ccView;
    this.llBottom = llBottom;
    this.multiView = multiView;
    this.recyclerViewDetall = recyclerViewDetall;
    this.singleView = singleView;
    this.topBar = topBar;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_finance, parent, false);
    // Attaching by hand means parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each included layout is found as a plain View so that any root class is accepted. Only its
      // own binding's bind then examines it.
      id = R.id.approval_view;
      View approvalView = rootView.findViewById(id);
      if (approvalView == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so anything it throws propagates
      // before cc_view or later ids are checked.
      ApprovalItemApprovalBinding binding_approvalView = ApprovalItemApprovalBinding.bind(approvalView);

      id = R.id.cc_view;
      View ccView = rootView.findViewById(id);
      if (ccView == null) {
        break missingId;
      }
      ApprovalItemCcBinding binding_ccView = ApprovalItemCcBinding.bind(ccView);

      // If ll_bottom is missing, bind breaks out and discards the approval and cc bindings it has
      // already built, throwing with ll_bottom's name.
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.multi_view;
      View multiView = rootView.findViewById(id);
      if (multiView == null) {
        break missingId;
      }
      ApprovalItemMultiTextBinding binding_multiView = ApprovalItemMultiTextBinding.bind(multiView);

      // The id and field keep the spelling recyclerView_detall; renaming one without the other
      // breaks this lookup.
      id = R.id.recyclerView_detall;
      RecyclerView recyclerViewDetall = rootView.findViewById(id);
      if (recyclerViewDetall == null) {
        break missingId;
      }

      id = R.id.single_view;
      View singleView = rootView.findViewById(id);
      if (singleView == null) {
        break missingId;
      }
      ApprovalItemSingleSelectBinding binding_singleView = ApprovalItemSingleSelectBinding.bind(singleView);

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

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException after
      // every child and nested binding was resolved.
      return new ActivityFinanceBinding((RelativeLayout) rootView, binding_approvalView,
          binding_ccView, llBottom, binding_multiView, recyclerViewDetall, binding_singleView,
          topBar, tvPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
