/*
 * Binds the create-group-type layout, a LinearLayout root with one required RecyclerView, lv.
 * inflate expands R.layout.activity_create_group_type and calls bind, which returns the pair or
 * throws NullPointerException naming lv when it is absent.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ActivityCreateGroupTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lv;

  private ActivityCreateGroupTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lv) {
    this.rootView = rootView;
    this.lv = lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_create_group_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupTypeBinding bind(@NonNull View rootView) {
    // With a single required view no labelled block is needed; a failed check throws straight
    // away.
    int id = R.id.lv;
    RecyclerView lv = rootView.findViewById(id);
    if (lv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ActivityCreateGroupTypeBinding((LinearLayout) rootView, lv);
  }
}
