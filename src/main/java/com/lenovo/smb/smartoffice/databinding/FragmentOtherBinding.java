/*
 * Binds the fragment_other layout, a LinearLayout root with two RecyclerView children, to typed
 * fields. inflate builds the tree and passes its root to bind. bind finds both children in order
 * and constructs the binding. The first child not found makes bind throw a NullPointerException
 * naming it.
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

public final class FragmentOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final RecyclerView lvPath;

  private FragmentOtherBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lv,
      @NonNull RecyclerView lvPath) {
    this.rootView = rootView;
    this.lv = lv;
    this.lvPath = lvPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both ids were absent the error would name lv, not lv_path.
      id = R.id.lv;
      RecyclerView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      // Each lookup overwrites id, keeping the error path pointed at the view being checked.
      id = R.id.lv_path;
      RecyclerView lvPath = rootView.findViewById(id);
      if (lvPath == null) {
        break missingId;
      }

      // Only reached with both children found; the layout root must be a LinearLayout for this
      // cast.
      return new FragmentOtherBinding((LinearLayout) rootView, lv, lvPath);
    }
    // getResourceName maps the failed id to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
