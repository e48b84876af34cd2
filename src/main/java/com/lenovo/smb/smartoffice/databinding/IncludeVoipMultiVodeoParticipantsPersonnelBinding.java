/*
 * Wraps a layout whose LinearLayout root has no child views referenced here, so the binding holds
 * just the root. bind does no id lookups; it only rejects a null view and casts it.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class IncludeVoipMultiVodeoParticipantsPersonnelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeVoipMultiVodeoParticipantsPersonnelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVoipMultiVodeoParticipantsPersonnelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVoipMultiVodeoParticipantsPersonnelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated unattached and added by hand when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_voip_multi_vodeo_participants_personnel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVoipMultiVodeoParticipantsPersonnelBinding bind(@NonNull View rootView) {
    // This null check is the only validation, since no child is looked up. The cast below throws
    // ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeVoipMultiVodeoParticipantsPersonnelBinding((LinearLayout) rootView);
  }
}
