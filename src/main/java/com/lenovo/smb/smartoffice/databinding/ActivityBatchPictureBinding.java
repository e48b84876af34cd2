/*
 * Binds the batch picture layout, whose root is a RelativeLayout, to eight child views. These are
 * three ImageViews, a LinearLayout, a RecyclerView named lv, a RefreshLayout, a TopBarView and a
 * TextView. Both inflate methods inflate activity_batch_picture and pass the tree to bind. bind
 * looks up each view by id in a fixed order and throws on the first one absent. If all are present
 * it returns one object holding every view in public final fields.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;
import com.lenovo.smb.smartoffice.widget.refresh.RefreshLayout;

public final class ActivityBatchPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFa;

  @NonNull
  public final ImageView ivXia;

  @NonNull
  public final LinearLayout ll;

  /**
   * Declared as a RecyclerView despite its name. bind requires the view with id lv to be of that
   * type.
   */
  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final RefreshLayout srlRefresh;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvStickyHeaderView;

  /**
   * Private: a binding exists only after bind has found all eight views.
   */
  private ActivityBatchPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivFa, @NonNull ImageView ivXia,
      @NonNull LinearLayout ll, @NonNull RecyclerView lv, @NonNull RefreshLayout srlRefresh,
      @NonNull TopBarView topbar, @NonNull TextView tvStickyHeaderView) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivFa = ivFa;
    this.ivXia = ivXia;
    this.ll = ll;
    this.lv = lv;
    this.srlRefresh = srlRefresh;
    this.topbar = topbar;
    this.tvStickyHeaderView = tvStickyHeaderView;
  }

  /**
   * Returns the RelativeLayout root rather than the inner LinearLayout ll.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand lets the method return the inflated root even
    // when it is attached. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_batch_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchPictureBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      // Example: if iv_delete is missing, the break happens at once with id at R.id.iv_delete, and
      // none of the later seven views are looked up.
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_fa;
      ImageView ivFa = rootView.findViewById(id);
      if (ivFa == null) {
        break missingId;
      }

      id = R.id.iv_xia;
      ImageView ivXia = rootView.findViewById(id);
      if (ivXia == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // A view with id srl_refresh that is not a RefreshLayout throws ClassCastException at this
      // assignment.
      RefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_sticky_header_view;
      TextView tvStickyHeaderView = rootView.findViewById(id);
      if (tvStickyHeaderView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or it throws ClassCastException.
      return new ActivityBatchPictureBinding((RelativeLayout) rootView, ivDelete, ivFa, ivXia, ll,
          lv, srlRefresh, topbar, tvStickyHeaderView);
    }
    // Resolves the failing id to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
