/*
 * Binds the activity_choose_colleague layout to typed references. Both inflate overloads inflate
 * the layout and hand the tree to bind, which looks up lv, sidebar and tv_dialog by id and stores
 * them with the LinearLayout root in final fields. If any of these ids is missing from the layout,
 * bind fails with a NullPointerException naming the first missing id.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.SideBar;

public final class ActivityChooseColleagueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final TextView tvDialog;

  private ActivityChooseColleagueBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lv, @NonNull SideBar sidebar, @NonNull TextView tvDialog) {
    this.rootView = rootView;
    this.lv = lv;
    this.sidebar = sidebar;
    this.tvDialog = tvDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseColleagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseColleagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself. A
    // non-null parent still supplies its LayoutParams, and attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.activity_choose_colleague, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseColleagueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.tv_dialog;
      TextView tvDialog = rootView.findViewById(id);
      if (tvDialog == null) {
        break missingId;
      }

      return new ActivityChooseColleagueBinding((LinearLayout) rootView, lv, sidebar, tvDialog);
    }
    // Example: with sidebar and tv_dialog both absent, the break at the sidebar check leaves id at
    // R.id.sidebar, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
