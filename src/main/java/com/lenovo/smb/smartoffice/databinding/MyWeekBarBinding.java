/*
 * Binds the week bar layout: the root LinearLayout, reachable both as getRoot and as llWeek, and
 * seven text views numbered one to seven. inflate creates the view tree and hands it to bind,
 * which fetches the seven children in numeric order and passes them to the private constructor. If
 * any of them is absent, bind throws a NullPointerException carrying that view's resource name
 * instead of returning a partly filled binding.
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

/**
 * A view binding class for the layout file {@code R.layout.my_week_bar}.
 */
public final class MyWeekBarBinding implements ViewBinding {
  /**
   * Same object as llWeek; both come from the one cast of the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5;

  @NonNull
  public final TextView tvWeek6;

  @NonNull
  public final TextView tvWeek7;

  private MyWeekBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWeek,
      @NonNull TextView tvWeek1, @NonNull TextView tvWeek2, @NonNull TextView tvWeek3,
      @NonNull TextView tvWeek4, @NonNull TextView tvWeek5, @NonNull TextView tvWeek6,
      @NonNull TextView tvWeek7) {
    this.rootView = rootView;
    this.llWeek = llWeek;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.tvWeek6 = tvWeek6;
    this.tvWeek7 = tvWeek7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still lends its layout
    // params; a true attachToParent with a null parent fails at addView.
    @NonNull
    View root = inflater.inflate(R.layout.my_week_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWeekBarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block so the first missing view is reported.
    int id;
    missingId: {
      // The root doubles as llWeek, so this cast, not a lookup, supplies it; it throws
      // ClassCastException if the layout's root is some other view class.
      LinearLayout ll_week = (LinearLayout) rootView;

      // Lookups run tv_week1 to tv_week7 and stop at the first gap, so with tv_week3 and tv_week6
      // both absent only tv_week3 is reported.
      id = R.id.tv_week1;
      TextView tvWeek1 = rootView.findViewById(id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.tv_week2;
      TextView tvWeek2 = rootView.findViewById(id);
      if (tvWeek2 == null) {
        break missingId;
      }

      id = R.id.tv_week3;
      TextView tvWeek3 = rootView.findViewById(id);
      if (tvWeek3 == null) {
        break missingId;
      }

      id = R.id.tv_week4;
      TextView tvWeek4 = rootView.findViewById(id);
      if (tvWeek4 == null) {
        break missingId;
      }

      id = R.id.tv_week5;
      TextView tvWeek5 = rootView.findViewById(id);
      if (tvWeek5 == null) {
        break missingId;
      }

      id = R.id.tv_week6;
      TextView tvWeek6 = rootView.findViewById(id);
      if (tvWeek6 == null) {
        break missingId;
      }

      id = R.id.tv_week7;
      TextView tvWeek7 = rootView.findViewById(id);
      if (tvWeek7 == null) {
        break missingId;
      }

      return new MyWeekBarBinding((LinearLayout) rootView, ll_week, tvWeek1, tvWeek2, tvWeek3,
          tvWeek4, tvWeek5, tvWeek6, tvWeek7);
    }
    // Only a break reaches here, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
