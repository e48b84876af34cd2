/*
 * Gives typed access to a LinearLayout-rooted layout holding one RecyclerView with id rv. The
 * inflate overloads create the view tree, optionally attach it, and pass it to bind. bind performs
 * the one lookup and either wraps the list with the root or throws a NullPointerException naming
 * the id.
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

public final class FragmentTimepickerHmsOrYmdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentTimepickerHmsOrYmdBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimepickerHmsOrYmdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimepickerHmsOrYmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachment is the explicit addView below,
    // and with a null parent and true it fails there.
    View root = inflater.inflate(R.layout.fragment_timepicker_hms_or_ymd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimepickerHmsOrYmdBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // The labeled block separates the success return from the shared failure message.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentTimepickerHmsOrYmdBinding((LinearLayout) rootView, rv);
    }
    // Reports the name form of the id, such as one ending in "id/rv", rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
