/*
 * Wraps a LinearLayout row and its single TextView, tvPeopleNum, looked up by tv_people_num.
 * Either inflate overload creates the row and passes it to bind, which throws NullPointerException
 * naming the ID if the TextView is absent.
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

public final class ItemPeopleNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPeopleNum;

  private ItemPeopleNumBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPeopleNum) {
    this.rootView = rootView;
    this.tvPeopleNum = tvPeopleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with attachToParent true, inflation itself stays detached; addView below attaches, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_people_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleNumBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block; the single check throws directly.
    int id = R.id.tv_people_num;
    TextView tvPeopleNum = rootView.findViewById(id);
    if (tvPeopleNum == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must itself be a LinearLayout, or this cast throws ClassCastException.
    return new ItemPeopleNumBinding((LinearLayout) rootView, tvPeopleNum);
  }
}
