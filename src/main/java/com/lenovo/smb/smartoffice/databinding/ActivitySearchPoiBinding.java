/*
 * Resolves the five required views of the activity_search_poi layout into final typed fields.
 * Either inflate overload creates the view tree and passes its root to bind. bind searches for
 * each id under that root and fails with an exception naming the first id not found. Callers then
 * read the fields directly and use getRoot as the displayed content.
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

public final class ActivitySearchPoiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearchBtn;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final EditText tvSearchTool;

  /**
   * Called only from bind once all five views are confirmed present.
   */
  private ActivitySearchPoiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearchBtn,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rl, @NonNull TextView tvCancel,
      @NonNull EditText tvSearchTool) {
    this.rootView = rootView;
    this.ivSearchBtn = ivSearchBtn;
    this.llSearch = llSearch;
    this.rl = rl;
    this.tvCancel = tvCancel;
    this.tvSearchTool = tvSearchTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself, so bind sees the layout rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_search_poi, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPoiBinding bind(@NonNull View rootView) {
    // The last id tried, used to name the missing view after a break.
    int id;
    // Breaking out of this block means a required view was not found. Completing it returns a
    // fully populated holder.
    missingId: {
      id = R.id.iv_search_btn;
      ImageView ivSearchBtn = (ImageView) rootView.findViewById(id);
      if (ivSearchBtn == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = (RecyclerView) rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_tool;
      // Held as an EditText. This cast throws ClassCastException if the view with this id is some
      // other type.
      EditText tvSearchTool = (EditText) rootView.findViewById(id);
      if (tvSearchTool == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivitySearchPoiBinding((LinearLayout) rootView, ivSearchBtn, llSearch, rl,
          tvCancel, tvSearchTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text names the first missing id by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
