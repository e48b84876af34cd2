/*
 * Binds the activity_choose_group_member layout. inflate builds the view tree, and bind resolves
 * et_search_group, ll_search, lv and topbar by id. The resulting binding keeps those views, with
 * the LinearLayout root, in final public fields. Lookups run in the order listed and stop at the
 * first missing id, whose name becomes the NullPointerException message.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityChooseGroupMemberBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it typed as LinearLayout, the layout's root
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchGroup;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final TopBarView topbar;

  private ActivityChooseGroupMemberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchGroup, @NonNull LinearLayout llSearch, @NonNull RecyclerView lv,
      @NonNull TopBarView topbar) {
    this.rootView = rootView;
    this.etSearchGroup = etSearchGroup;
    this.llSearch = llSearch;
    this.lv = lv;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the return value the layout root
    // in both cases. A non-null parent is still used for LayoutParams, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseGroupMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_search_group;
      EditText etSearchGroup = rootView.findViewById(id);
      if (etSearchGroup == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      return new ActivityChooseGroupMemberBinding((LinearLayout) rootView, etSearchGroup, llSearch,
          lv, topbar);
    }
    // Reached only through a break, with id holding the last value assigned. For example, when
    // et_search_group and ll_search are found but lv is not, id is R.id.lv and topbar is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
