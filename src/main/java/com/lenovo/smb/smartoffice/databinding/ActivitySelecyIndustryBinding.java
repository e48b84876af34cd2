/*
 * Wraps the activity_selecy_industry layout: a LinearLayout root with a search area (an EditText,
 * its LinearLayout and a RelativeLayout), a RecyclerView and a TopBarView. inflate builds the view
 * tree and delegates to bind, which finds each of the five required views by id. It either returns
 * a binding holding them all or throws a NullPointerException naming the first one absent. Once
 * built, the binding's fields never change.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivitySelecyIndustryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlSearchDelete;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TopBarView topbar;

  /**
   * Private and called only from bind, so each argument has already been checked against null.
   */
  private ActivitySelecyIndustryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull LinearLayout llSearch,
      @NonNull RelativeLayout rlSearchDelete, @NonNull RecyclerView rv,
      @NonNull TopBarView topbar) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llSearch = llSearch;
    this.rlSearchDelete = rlSearchDelete;
    this.rv = rv;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelecyIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelecyIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked for, is done by addView
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_selecy_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelecyIndustryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // The order of checks sets the reported id: et_content is tried first and topbar last, so a
    // root lacking both ll_search and rv reports ll_search.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl_search_delete;
      RelativeLayout rlSearchDelete = rootView.findViewById(id);
      if (rlSearchDelete == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      return new ActivitySelecyIndustryBinding((LinearLayout) rootView, etContent, llSearch,
          rlSearchDelete, rv, topbar);
    }
    // getResourceName maps the int id to its full name, for example one ending in id/rv, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
