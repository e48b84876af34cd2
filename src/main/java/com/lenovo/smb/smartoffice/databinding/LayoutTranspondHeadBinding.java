/*
 * Binds the transpond-head layout to its LinearLayout root and five child views: one EditText and
 * four LinearLayouts. Both inflate overloads end in bind, which searches the root for each id in
 * turn and throws, naming the first id it cannot find. So a binding that is returned never holds a
 * null view. Every public field here comes from a lookup, and none of them is the root itself.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class LayoutTranspondHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llCreatGroup;

  @NonNull
  public final LinearLayout llMyGroups;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchParant;

  /**
   * Private, so instances come only from bind after all five lookups have succeeded.
   */
  private LayoutTranspondHeadBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull LinearLayout llCreatGroup, @NonNull LinearLayout llMyGroups,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchParant) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llCreatGroup = llCreatGroup;
    this.llMyGroups = llMyGroups;
    this.llSearch = llSearch;
    this.llSearchParant = llSearchParant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTranspondHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTranspondHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root; if requested, that root is
    // added to parent afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_transpond_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTranspondHeadBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported after the block.
    int id;
    // The lookups run in the order et_content, ll_creat_group, ll_my_groups, ll_search,
    // ll_search_parant; the first null breaks out with id still holding that view's id.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_creat_group;
      LinearLayout llCreatGroup = rootView.findViewById(id);
      if (llCreatGroup == null) {
        break missingId;
      }

      id = R.id.ll_my_groups;
      LinearLayout llMyGroups = rootView.findViewById(id);
      if (llMyGroups == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_parant;
      LinearLayout llSearchParant = rootView.findViewById(id);
      if (llSearchParant == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException even after every child was found.
      return new LayoutTranspondHeadBinding((LinearLayout) rootView, etContent, llCreatGroup,
          llMyGroups, llSearch, llSearchParant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
