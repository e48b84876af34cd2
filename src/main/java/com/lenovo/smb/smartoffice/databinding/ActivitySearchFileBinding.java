/*
 * Binds the activity_search_file layout to seven typed view references. inflate creates the layout
 * under an optional parent and delegates to bind. bind checks each id in turn and either builds
 * the holder or reports the first id it could not find. The no-service views are held alongside
 * the search views, so one holder gives access to both parts of the layout. Fields never change
 * after construction, and getRoot exposes the LinearLayout root.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivitySearchFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final RelativeLayout rlNoService;

  @NonNull
  public final RelativeLayout rlSearchDelete;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final TextView tvNoService;

  /**
   * Reached only from bind, so all eight arguments are known to be non-null.
   */
  private ActivitySearchFileBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView lv, @NonNull RelativeLayout rlNoService,
      @NonNull RelativeLayout rlSearchDelete, @NonNull TopBarView topBar,
      @NonNull TextView tvNoService) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llSearch = llSearch;
    this.lv = lv;
    this.rlNoService = rlNoService;
    this.rlSearchDelete = rlSearchDelete;
    this.topBar = topBar;
    this.tvNoService = tvNoService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The caller adds getRoot to a container or sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root comes back rather than parent. Attaching
    // happens explicitly next, and only on request.
    View root = inflater.inflate(R.layout.activity_search_file, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFileBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. The label below shares the name missingId but is a
    // separate namespace from the local String.
    int id;
    // Seven lookups, each of which can end the block early. Only when all succeed does the return
    // run.
    missingId: {
      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = (RecyclerView) rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_no_service;
      RelativeLayout rlNoService = (RelativeLayout) rootView.findViewById(id);
      if (rlNoService == null) {
        break missingId;
      }

      id = R.id.rl_search_delete;
      RelativeLayout rlSearchDelete = (RelativeLayout) rootView.findViewById(id);
      if (rlSearchDelete == null) {
        break missingId;
      }

      // This lookup uses the top_bar id. A layout missing it fails here and reports that name.
      id = R.id.top_bar;
      TopBarView topBar = (TopBarView) rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_no_service;
      TextView tvNoService = (TextView) rootView.findViewById(id);
      if (tvNoService == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ActivitySearchFileBinding((LinearLayout) rootView, etContent, llSearch, lv,
          rlNoService, rlSearchDelete, topBar, tvNoService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
