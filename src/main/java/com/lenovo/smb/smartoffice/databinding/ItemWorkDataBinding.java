/*
 * Wraps the item_work_data layout, a LinearLayout root with two TextViews, in a typed holder.
 * inflate creates the tree and passes it to bind. bind finds both text views by ID or throws a
 * NullPointerException naming whichever one is absent first.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemWorkDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvWeek;

  private ItemWorkDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvData,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.tvData = tvData;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root that bind needs. With
    // attachToParent true, the parent must be non-null for the addView step.
    View root = inflater.inflate(R.layout.item_work_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkDataBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      // Example: if tv_data exists but tv_week does not, the second break leaves id at tv_week,
      // and that name goes into the exception.
      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. Binding any other view type throws
      // ClassCastException after both lookups have passed.
      return new ItemWorkDataBinding((LinearLayout) rootView, tvData, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
