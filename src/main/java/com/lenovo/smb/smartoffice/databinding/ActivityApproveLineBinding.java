/*
 * Binds the approve-line layout, whose root is a RelativeLayout, to eight child views. These are
 * three LinearLayouts, an inner RelativeLayout, a TopBarView, a reload TextView, a plain View and
 * a ViewPager. inflate uses the activity_approve_line_ resource and passes the tree to bind. bind
 * resolves each view in a fixed order and throws on the first missing id. Otherwise it returns one
 * object whose public final fields give direct access to every view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityApproveLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottomRound;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvReload;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private: every instance is made by bind after all eight lookups succeed.
   */
  private ActivityApproveLineBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottomRound, @NonNull LinearLayout llError,
      @NonNull LinearLayout llNone, @NonNull RelativeLayout rlMain, @NonNull TopBarView topbar,
      @NonNull TextView tvReload, @NonNull View viewLine, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.llBottomRound = llBottomRound;
    this.llError = llError;
    this.llNone = llNone;
    this.rlMain = rlMain;
    this.topbar = topbar;
    this.tvReload = tvReload;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  /**
   * Returns the outer RelativeLayout, which is a different view from the inner rlMain.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApproveLineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApproveLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attachToParent only controls the manual
    // addView below. That call throws if parent is null.
    View root = inflater.inflate(R.layout.activity_approve_line_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApproveLineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ll_bottom_round;
      LinearLayout llBottomRound = rootView.findViewById(id);
      if (llBottomRound == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_none;
      LinearLayout llNone = rootView.findViewById(id);
      if (llNone == null) {
        break missingId;
      }

      id = R.id.rl_main;
      // findViewById searches rootView and its descendants. A view with this id that is not a
      // RelativeLayout throws ClassCastException here rather than taking the null branch.
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Because viewLine is a plain View, this step fails only when the id is absent, never on a
      // type mismatch.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new ActivityApproveLineBinding((RelativeLayout) rootView, llBottomRound, llError,
          llNone, rlMain, topbar, tvReload, viewLine, viewpager);
    }
    // id holds the one failing lookup. Example: if all views up to tv_reload are found, id is
    // R.id.view_line when the break happens, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
