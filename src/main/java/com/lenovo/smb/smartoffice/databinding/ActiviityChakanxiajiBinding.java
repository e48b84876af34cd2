/*
 * View binding for the activiity_chakanxiaji layout, holding typed references to its RecyclerView
 * and TopBarView under a LinearLayout root. inflate builds the view tree and hands it to bind.
 * bind looks up each required child by ID in turn and builds the binding only when all are found;
 * otherwise it throws with the missing resource name.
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
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActiviityChakanxiajiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TopBarView topbar;

  private ActiviityChakanxiajiBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TopBarView topbar) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiviityChakanxiajiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviityChakanxiajiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind runs on the layout's own root, then added manually; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activiity_chakanxiaji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiviityChakanxiajiBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor, while id still holds the
    // last attempted ID for the error message.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }
      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout.
      return new ActiviityChakanxiajiBinding((LinearLayout) rootView, recyclerview, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
