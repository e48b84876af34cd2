/*
 * Wraps the service layout: a LinearLayout root with one RecyclerView. inflate produces the view
 * tree and forwards it to bind, which owns the single lookup and the failure report. The root is
 * always inflated detached and only joined to the parent through addView when attachToParent is
 * set.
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

public final class FragmentServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentServiceLayoutRv;

  private FragmentServiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentServiceLayoutRv) {
    this.rootView = rootView;
    this.fragmentServiceLayoutRv = fragmentServiceLayoutRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching, so the explicit addView below never
    // attaches the root twice.
    View root = inflater.inflate(R.layout.fragment_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Only one id is ever assigned, so the error path always reports fragment_service_layout_rv.
    missingId: {
      id = R.id.fragment_service_layout_rv;
      RecyclerView fragmentServiceLayoutRv = rootView.findViewById(id);
      if (fragmentServiceLayoutRv == null) {
        break missingId;
      }

      // The holder keeps the same root instance that was passed in, and getRoot hands it back
      // unchanged.
      return new FragmentServiceLayoutBinding((LinearLayout) rootView, fragmentServiceLayoutRv);
    }
    // The message uses the full resource name rather than the raw integer, so the layout at fault
    // is readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
