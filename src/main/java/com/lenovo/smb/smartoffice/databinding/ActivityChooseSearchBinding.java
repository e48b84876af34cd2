/*
 * Binds the activity_choose_search layout, rooted at a MyRelativeLayout, to eleven required child
 * views. Among them are a search EditText, the RecyclerView rc, a TopBarView, and the
 * RelativeLayout containers iv_delete and rc_search. Both inflate overloads delegate to bind,
 * which resolves the ids in order. bind returns a binding whose fields are all non-null, or throws
 * a NullPointerException carrying the first missing id's resource name.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.dalromex.widget.MyRelativeLayout;

public final class ActivityChooseSearchBinding implements ViewBinding {
  /**
   * Typed as MyRelativeLayout, so getRoot hands callers that class directly with no cast needed.
   */
  @NonNull
  private final MyRelativeLayout rootView;

  @NonNull
  public final TextView btSuccess;

  @NonNull
  public final EditText etUserSearch;

  /**
   * Bound as a RelativeLayout despite the iv prefix, so ImageView methods are not available on it.
   */
  @NonNull
  public final RelativeLayout ivDelete;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rc;

  /**
   * Also a RelativeLayout; the list itself is rc, the only RecyclerView in this layout.
   */
  @NonNull
  public final RelativeLayout rcSearch;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvXuan;

  private ActivityChooseSearchBinding(@NonNull MyRelativeLayout rootView,
      @NonNull TextView btSuccess, @NonNull EditText etUserSearch,
      @NonNull RelativeLayout ivDelete, @NonNull ImageView ivUp, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rc, @NonNull RelativeLayout rcSearch,
      @NonNull TopBarView topbar, @NonNull TextView tvCancel, @NonNull TextView tvXuan) {
    this.rootView = rootView;
    this.btSuccess = btSuccess;
    this.etUserSearch = etUserSearch;
    this.ivDelete = ivDelete;
    this.ivUp = ivUp;
    this.llBottom = llBottom;
    this.llSearch = llSearch;
    this.rc = rc;
    this.rcSearch = rcSearch;
    this.topbar = topbar;
    this.tvCancel = tvCancel;
    this.tvXuan = tvXuan;
  }

  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller receives a detached MyRelativeLayout root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. The optional addView then
    // attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each assignment to id comes before its lookup. For example, a missing rc breaks with id
    // equal to R.id.rc, and rc_search and later ids are never looked up.
    missingId: {
      id = R.id.bt_success;
      TextView btSuccess = rootView.findViewById(id);
      if (btSuccess == null) {
        break missingId;
      }

      id = R.id.et_user_search;
      EditText etUserSearch = rootView.findViewById(id);
      if (etUserSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      RelativeLayout ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = rootView.findViewById(id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = rootView.findViewById(id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.rc_search;
      RelativeLayout rcSearch = rootView.findViewById(id);
      if (rcSearch == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_xuan;
      TextView tvXuan = rootView.findViewById(id);
      if (tvXuan == null) {
        break missingId;
      }

      // The root must actually be a MyRelativeLayout; otherwise the cast throws ClassCastException
      // after every child was found.
      return new ActivityChooseSearchBinding((MyRelativeLayout) rootView, btSuccess, etUserSearch,
          ivDelete, ivUp, llBottom, llSearch, rc, rcSearch, topbar, tvCancel, tvXuan);
    }
    // Only reached by a break, never by falling through, since the labeled block always ends in
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
