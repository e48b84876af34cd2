/*
 * Binds the header_choice_item layout. Its root LinearLayout is exposed both as the private root
 * and as llHead, plus one child, llSelectGroup, which is found by id. The inflate overloads create
 * the tree and pass its root to bind, which checks that single lookup before building the binding.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class HeaderChoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llSelectGroup;

  private HeaderChoiceItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llSelectGroup) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.llSelectGroup = llSelectGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderChoiceItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // No lookup is needed for llHead because it is the root itself, so llHead and getRoot()
      // return the same object. A root of any other type fails here with ClassCastException.
      LinearLayout llHead = (LinearLayout) rootView;

      id = R.id.ll_select_group;
      LinearLayout llSelectGroup = rootView.findViewById(id);
      if (llSelectGroup == null) {
        break missingId;
      }

      return new HeaderChoiceItemBinding((LinearLayout) rootView, llHead, llSelectGroup);
    }
    // Only ll_select_group can be missing at this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
