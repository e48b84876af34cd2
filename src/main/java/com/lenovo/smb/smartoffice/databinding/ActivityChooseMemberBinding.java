/*
 * Binds the activity_choose_member layout, which holds eight required views under a LinearLayout
 * root: a search field and icon, the ll_select_group container, two RecyclerViews (lv and
 * lv_choose_person), a SideBar, a TopBarView and tv_dialog. inflate creates the tree and always
 * ends in bind. bind resolves each id in turn and either builds the binding or throws a
 * NullPointerException naming the first absent id.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.SideBar;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityChooseMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUserSearch;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llSelectGroup;

  /**
   * Separate from lvChoosePerson, which is bound from lv_choose_person. Both are RecyclerViews, so
   * the type alone does not tell them apart.
   */
  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final RecyclerView lvChoosePerson;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvDialog;

  private ActivityChooseMemberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etUserSearch, @NonNull ImageView ivSearchIcon,
      @NonNull LinearLayout llSelectGroup, @NonNull RecyclerView lv,
      @NonNull RecyclerView lvChoosePerson, @NonNull SideBar sidebar, @NonNull TopBarView topbar,
      @NonNull TextView tvDialog) {
    this.rootView = rootView;
    this.etUserSearch = etUserSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.llSelectGroup = llSelectGroup;
    this.lv = lv;
    this.lvChoosePerson = lvChoosePerson;
    this.sidebar = sidebar;
    this.topbar = topbar;
    this.tvDialog = tvDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attach, so the caller must place the returned
    // root, for example by passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent, so inflate returns the layout root
    // rather than the parent; the parent only contributes LayoutParams at this step.
    View root = inflater.inflate(R.layout.activity_choose_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so on a break id names the view that was not found.
    missingId: {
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

      id = R.id.ll_select_group;
      LinearLayout llSelectGroup = rootView.findViewById(id);
      if (llSelectGroup == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.lv_choose_person;
      RecyclerView lvChoosePerson = rootView.findViewById(id);
      if (lvChoosePerson == null) {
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

      id = R.id.tv_dialog;
      TextView tvDialog = rootView.findViewById(id);
      if (tvDialog == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast to LinearLayout throws
      // ClassCastException if the layout root is of another type.
      return new ActivityChooseMemberBinding((LinearLayout) rootView, etUserSearch, ivSearchIcon,
          llSelectGroup, lv, lvChoosePerson, sidebar, topbar, tvDialog);
    }
    // getResourceName turns the int id back into its resource name, so the error shows a readable
    // id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
