/*
 * Binds the activity_choose_people layout, whose root is a RelativeLayout, to fourteen required
 * child views. These include the RecyclerView lv, a SideBar, a TopBarView, several LinearLayout
 * containers and several TextViews. inflate produces the tree and passes it to bind, the one place
 * where ids are resolved. bind either returns a binding with every field non-null or throws a
 * NullPointerException naming the first id not found. getRoot returns the root typed as
 * RelativeLayout.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.SideBar;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityChoosePeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from bt_success but typed as TextView, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView btSuccess;

  @NonNull
  public final EditText etUserSearch;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ImageView ivUp;

  /**
   * Typed as FrameLayout, unlike the LinearLayout containers llBottom, llSearch and llSearch2.
   */
  @NonNull
  public final FrameLayout ll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearch2;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDialog;

  @NonNull
  public final TextView tvXuan;

  private ActivityChoosePeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btSuccess, @NonNull EditText etUserSearch, @NonNull ImageView ivSearchIcon,
      @NonNull ImageView ivUp, @NonNull FrameLayout ll, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearch2, @NonNull RecyclerView lv,
      @NonNull SideBar sidebar, @NonNull TopBarView topbar, @NonNull TextView tvCancel,
      @NonNull TextView tvDialog, @NonNull TextView tvXuan) {
    this.rootView = rootView;
    this.btSuccess = btSuccess;
    this.etUserSearch = etUserSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.ivUp = ivUp;
    this.ll = ll;
    this.llBottom = llBottom;
    this.llSearch = llSearch;
    this.llSearch2 = llSearch2;
    this.lv = lv;
    this.sidebar = sidebar;
    this.topbar = topbar;
    this.tvCancel = tvCancel;
    this.tvDialog = tvDialog;
    this.tvXuan = tvXuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the returned root carries no parent
    // LayoutParams and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added by addView
    // afterwards, which keeps the return value the RelativeLayout root and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_choose_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePeopleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow the field order, so if several ids are absent, such as ll and lv, the message
    // names ll, the earlier one.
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

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = rootView.findViewById(id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ll;
      FrameLayout ll = rootView.findViewById(id);
      if (ll == null) {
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

      id = R.id.ll_search2;
      LinearLayout llSearch2 = rootView.findViewById(id);
      if (llSearch2 == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBar sidebar = rootView.findViewById(id);
      if (sidebar == null) {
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

      id = R.id.tv_dialog;
      TextView tvDialog = rootView.findViewById(id);
      if (tvDialog == null) {
        break missingId;
      }

      id = R.id.tv_xuan;
      TextView tvXuan = rootView.findViewById(id);
      if (tvXuan == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all fourteen lookups succeed. A tree whose root
      // is another type gets ClassCastException instead of the NullPointerException below.
      return new ActivityChoosePeopleBinding((RelativeLayout) rootView, btSuccess, etUserSearch,
          ivSearchIcon, ivUp, ll, llBottom, llSearch, llSearch2, lv, sidebar, topbar, tvCancel,
          tvDialog, tvXuan);
    }
    // id holds the value set just before the failing lookup. getResourceName converts it to its
    // resource name, so the message identifies the view even though only an int was tracked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
