/*
 * Binds item_face_title, a LinearLayout root containing a FrameLayout and an ImageView, to typed
 * fields. inflate builds the tree and calls bind, which finds fl_face and then iv_face and throws
 * a NullPointerException naming the first one it cannot find.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemFaceTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFace;

  @NonNull
  public final ImageView ivFace;

  private ItemFaceTitleBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flFace,
      @NonNull ImageView ivFace) {
    this.rootView = rootView;
    this.flFace = flFace;
    this.ivFace = ivFace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the inflated root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_face_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_face;
      FrameLayout flFace = rootView.findViewById(id);
      if (flFace == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing view is reported
      // before a wrong root type.
      return new ItemFaceTitleBinding((LinearLayout) rootView, flFace, ivFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
