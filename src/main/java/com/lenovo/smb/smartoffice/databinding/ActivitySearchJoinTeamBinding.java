/*
 * Wraps the activity_search_join_team layout in an object with five final view fields. inflate
 * produces the layout's root view and feeds it to bind. bind looks up each required child in order
 * and throws on the first one it cannot find. A successfully returned holder therefore has every
 * field set, and getRoot returns the LinearLayout that contains them.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ActivitySearchJoinTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearchInfo;

  /**
   * Private: instances exist only after bind has resolved every view.
   */
  private ActivitySearchJoinTeamBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull LinearLayout llSearch, @NonNull RecyclerView rv,
      @NonNull TextView tvCancel, @NonNull TextView tvSearchInfo) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llSearch = llSearch;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvSearchInfo = tvSearchInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchJoinTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchJoinTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false yields the layout's root, which bind requires. parent only
    // contributes layout params unless attaching is requested.
    View root = inflater.inflate(R.layout.activity_search_join_team, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchJoinTeamBinding bind(@NonNull View rootView) {
    // Tracks which id was last looked up, for the error message if the block is left early.
    int id;
    // Each lookup guards the next, so a missing view skips the remaining lookups and jumps to the
    // throw.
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

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_info;
      TextView tvSearchInfo = (TextView) rootView.findViewById(id);
      if (tvSearchInfo == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a LinearLayout.
      return new ActivitySearchJoinTeamBinding((LinearLayout) rootView, etContent, llSearch, rv,
          tvCancel, tvSearchInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by resource name, not by its int value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
