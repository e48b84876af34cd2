/*
 * Keeps typed references to the views of the activity_search_colleague layout, so callers can
 * reach them without repeated lookups. Both inflate overloads build the layout and pass its root
 * to bind. bind looks up six required child views by id in a fixed order and creates the holder
 * only when every lookup succeeds. All references are final and set once in the private
 * constructor, so bind and inflate are the only ways to get an instance. getRoot returns the
 * layout root as a LinearLayout.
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

public final class ActivitySearchColleagueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final RelativeLayout rlSearchDelete;

  @NonNull
  public final TopBarView topbar;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivitySearchColleagueBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancle,
      @NonNull EditText etContent, @NonNull LinearLayout llSearch, @NonNull RecyclerView lv,
      @NonNull RelativeLayout rlSearchDelete, @NonNull TopBarView topbar) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.etContent = etContent;
    this.llSearch = llSearch;
    this.lv = lv;
    this.rlSearchDelete = rlSearchDelete;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchColleagueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchColleagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, and bind needs
    // that root. parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_search_colleague, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchColleagueBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // A failed lookup breaks out of this block to the throw below. Reaching the return means all
    // six views were found under rootView.
    missingId: {
      id = R.id.btn_cancle;
      TextView btnCancle = (TextView) rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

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

      id = R.id.rl_search_delete;
      RelativeLayout rlSearchDelete = (RelativeLayout) rootView.findViewById(id);
      if (rlSearchDelete == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = (TopBarView) rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivitySearchColleagueBinding((LinearLayout) rootView, btnCancle, etContent,
          llSearch, lv, rlSearchDelete, topbar);
    }
    // Converts the int id into its resource name, so the message names the missing view instead of
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
