/*
 * Wraps the activity_group_create_collect layout, a LinearLayout holding an EditText and a
 * TopBarView, in an object with a field per view. Callers get an instance from inflate, which
 * builds the tree and passes it to bind, or call bind on a tree they already have. bind checks
 * et_content and then topbar, and throws naming the first one absent.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityGroupCreateCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only a reference; text typed into it stays in the view, and this class never reads it.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TopBarView topbar;

  private ActivityGroupCreateCollectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull TopBarView topbar) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupCreateCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupCreateCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields parent-suited layout params without attaching.
    // Attaching is done by hand below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_group_create_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupCreateCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Checked second, so a layout missing both ids reports et_content, not topbar.
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      return new ActivityGroupCreateCollectBinding((LinearLayout) rootView, etContent, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
