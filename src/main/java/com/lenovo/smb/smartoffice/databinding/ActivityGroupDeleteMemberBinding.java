/*
 * Binds the activity_group_delete_member layout, whose root must be a LinearLayout, to typed view
 * fields. inflate builds the tree and passes it to bind, which resolves each child by ID before
 * the private constructor runs, so no field is left null.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityGroupDeleteMemberBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, the one member the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUserSearch;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final TopBarView topbar;

  private ActivityGroupDeleteMemberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etUserSearch, @NonNull ImageView ivSearchIcon, @NonNull RecyclerView lv,
      @NonNull TopBarView topbar) {
    this.rootView = rootView;
    this.etUserSearch = etUserSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.lv = lv;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDeleteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root receives no layout parameters from a container, and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDeleteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_delete_member, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDeleteMemberBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // findViewById searches the whole tree under rootView, so these views may be nested at any
      // depth, not only as direct children.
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

      return new ActivityGroupDeleteMemberBinding((LinearLayout) rootView, etUserSearch,
          ivSearchIcon, lv, topbar);
    }
    // getResourceName gives the ID's package:type/entry name, so the message names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
