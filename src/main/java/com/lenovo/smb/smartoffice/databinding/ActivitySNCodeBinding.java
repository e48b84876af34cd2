/*
 * Binds the layout R.layout.activity_s_n_code, whose root is a RelativeLayout. inflate creates the
 * tree, and bind fetches seven required children and stores them in final public fields: two
 * EditTexts, two ImageViews, a TopBarView and two TextViews. Each lookup must succeed in turn, so
 * a returned binding always holds non-null references. The first absent id ends the call with an
 * exception.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivitySNCodeBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike most bindings here, because bind casts the root to that class. A
   * layout with a different root type fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLodelete;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvObtain;

  private ActivitySNCodeBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etLocation, @NonNull ImageView ivDelete, @NonNull ImageView ivLodelete,
      @NonNull TopBarView topbar, @NonNull TextView tvAdd, @NonNull TextView tvObtain) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etLocation = etLocation;
    this.ivDelete = ivDelete;
    this.ivLodelete = ivLodelete;
    this.topbar = topbar;
    this.tvAdd = tvAdd;
    this.tvObtain = tvObtain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySNCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySNCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the layout's
    // own root rather than parent. bind needs that root.
    View root = inflater.inflate(R.layout.activity_s_n_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySNCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_location;
      EditText etLocation = rootView.findViewById(id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // iv_lodelete is looked up right after iv_delete. Both are ImageViews, so swapping their ids
      // in the layout would still bind without error.
      id = R.id.iv_lodelete;
      ImageView ivLodelete = rootView.findViewById(id);
      if (ivLodelete == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_obtain;
      TextView tvObtain = rootView.findViewById(id);
      if (tvObtain == null) {
        break missingId;
      }

      return new ActivitySNCodeBinding((RelativeLayout) rootView, etContent, etLocation, ivDelete,
          ivLodelete, topbar, tvAdd, tvObtain);
    }
    // id is the last value assigned before the break. For example, if only tv_obtain is missing,
    // every earlier check passes and the message names R.id.tv_obtain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
