/*
 * Binds the activity_group_manager_transfer layout to typed fields, including the custom SideBar
 * and TopBarView widgets. Callers go through inflate, which inflates the layout and hands its root
 * to bind, or call bind directly on an existing tree. bind performs six lookups in order and
 * constructs the object only when all succeed; otherwise it throws, naming the first missing ID.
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

public final class ActivityGroupManagerTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchGroup;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final TextView tvDialog;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ActivityGroupManagerTransferBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchGroup, @NonNull ImageView ivSearchIcon, @NonNull RecyclerView rv,
      @NonNull SideBar sidebar, @NonNull TopBarView topBar, @NonNull TextView tvDialog) {
    this.rootView = rootView;
    this.etSearchGroup = etSearchGroup;
    this.ivSearchIcon = ivSearchIcon;
    this.rv = rv;
    this.sidebar = sidebar;
    this.topBar = topBar;
    this.tvDialog = tvDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupManagerTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupManagerTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent may be null; when non-null it still decides the root's
    // layout parameters even though it does not receive the view.
    View root = inflater.inflate(R.layout.activity_group_manager_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupManagerTransferBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.et_search_group;
      EditText etSearchGroup = rootView.findViewById(id);
      if (etSearchGroup == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBar sidebar = rootView.findViewById(id);
      if (sidebar == null) {
        break missingId;
      }

      // The ID here is top_bar, unlike the topbar ID the other group layouts use, so the layout
      // must declare exactly this name or bind fails.
      id = R.id.top_bar;
      TopBarView topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_dialog;
      TextView tvDialog = rootView.findViewById(id);
      if (tvDialog == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root element is a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new ActivityGroupManagerTransferBinding((LinearLayout) rootView, etSearchGroup,
          ivSearchIcon, rv, sidebar, topBar, tvDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
