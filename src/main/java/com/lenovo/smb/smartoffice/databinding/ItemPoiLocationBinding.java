/*
 * Inflates or wraps the item_poi_location layout and keeps final references to its selection
 * ImageView and its detail and title TextViews. Both inflate overloads build the tree and then
 * call bind. bind looks each child up by ID and either returns a complete holder or throws a
 * NullPointerException naming the first missing ID. The holder never changes after construction.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemPoiLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  private ItemPoiLocationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent's layout parameters; the caller places getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create fitting layout parameters for the root without adding
    // it. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_poi_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_select, tv_detail, tv_title. For example, if only tv_title is missing, the
    // first two succeed, id ends as tv_title, and that name is reported.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPoiLocationBinding((RelativeLayout) rootView, ivSelect, tvDetail, tvTitle);
    }
    // getResourceName turns the ID into its package:type/entry name, or throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
