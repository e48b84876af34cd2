/*
 * Binds the address list fragment layout to typed fields: a LinearLayout root, a search icon, a
 * LinearLayout, a RecyclerView, a SideBar and a TextView. inflate creates the tree and calls bind,
 * which resolves the five children in a fixed order and throws naming the first one not found. On
 * success the private constructor stores them in final fields, so a binding always holds non-null
 * references from one view tree.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.SideBar;

public final class FragmentAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llNonetract;

  @NonNull
  public final RecyclerView lv;

  /**
   * The only field whose type comes from this program's own widget package rather than the
   * platform or AndroidX.
   */
  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final TextView tvDialog;

  private FragmentAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearchIcon, @NonNull LinearLayout llNonetract, @NonNull RecyclerView lv,
      @NonNull SideBar sidebar, @NonNull TextView tvDialog) {
    this.rootView = rootView;
    this.ivSearchIcon = ivSearchIcon;
    this.llNonetract = llNonetract;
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
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root itself comes back for bind; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_nonetract;
      LinearLayout llNonetract = rootView.findViewById(id);
      if (llNonetract == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.sidebar;
      // The assignment casts the found view to SideBar, so a view with this id of another type
      // throws ClassCastException instead of reaching the null check.
      SideBar sidebar = rootView.findViewById(id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.tv_dialog;
      TextView tvDialog = rootView.findViewById(id);
      if (tvDialog == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast.
      return new FragmentAddressListBinding((LinearLayout) rootView, ivSearchIcon, llNonetract, lv,
          sidebar, tvDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
