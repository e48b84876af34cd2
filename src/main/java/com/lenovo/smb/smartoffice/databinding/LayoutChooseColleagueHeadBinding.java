/*
 * Wraps the view tree of layout_choose_colleague_head in an object that holds its LinearLayout
 * root and its ll_search child as fields, so callers get the child without looking it up again.
 * Both inflate overloads build the tree and pass it to bind, which is the only caller of the
 * private constructor.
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

public final class LayoutChooseColleagueHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  private LayoutChooseColleagueHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearch) {
    this.rootView = rootView;
    this.llSearch = llSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseColleagueHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseColleagueHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done just below, so the caller's flag alone decides it, and a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_choose_colleague_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseColleagueHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with any other root type fails with
      // ClassCastException.
      return new LayoutChooseColleagueHeadBinding((LinearLayout) rootView, llSearch);
    }
    // Reached only after the lookup returns null. At that point id still holds R.id.ll_search, so
    // its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
