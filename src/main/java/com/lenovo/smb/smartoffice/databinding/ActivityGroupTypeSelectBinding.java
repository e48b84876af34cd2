/*
 * Binds the activity_group_type_select layout: a RecyclerView, a top bar and a submit text view
 * under a RelativeLayout root. Callers inflate through one of the inflate methods or call bind on
 * an existing root. bind finds the three children by ID in order and throws a NullPointerException
 * naming the first one that is absent. getRoot returns the same RelativeLayout that bind received.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

/**
 * Unlike the LinearLayout-rooted bindings here, this one expects a RelativeLayout root, and
 * getRoot returns that type.
 */
public final class ActivityGroupTypeSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvSubmit;

  private ActivityGroupTypeSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rv, @NonNull TopBarView topbar, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.rv = rv;
    this.topbar = topbar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching waits until after inflation
    // so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_group_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupTypeSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // The last required view: if only tv_submit is absent, the two earlier lookups have already
      // passed and the error names tv_submit.
      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or it throws ClassCastException.
      return new ActivityGroupTypeSelectBinding((RelativeLayout) rootView, rv, topbar, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
