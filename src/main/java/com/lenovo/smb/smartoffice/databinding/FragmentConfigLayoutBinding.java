/*
 * Gives typed access to the fragment_config_layout layout, a LinearLayout root with one
 * RecyclerView. The inflate methods end in bind, which returns a wrapper or throws naming the
 * missing id.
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

public final class FragmentConfigLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentConfigLayoutRv;

  private FragmentConfigLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentConfigLayoutRv) {
    this.rootView = rootView;
    this.fragmentConfigLayoutRv = fragmentConfigLayoutRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root rather than parent, which is
    // what bind looks inside; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_config_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id lives outside the labelled block so the failure path still sees which lookup failed.
    missingId: {
      id = R.id.fragment_config_layout_rv;
      RecyclerView fragmentConfigLayoutRv = rootView.findViewById(id);
      if (fragmentConfigLayoutRv == null) {
        break missingId;
      }

      return new FragmentConfigLayoutBinding((LinearLayout) rootView, fragmentConfigLayoutRv);
    }
    // Reached only after the break, with id equal to R.id.fragment_config_layout_rv, whose
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
