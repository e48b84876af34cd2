/*
 * Exposes the views of item_face_edit, a LinearLayout root with six ImageViews and one plain View,
 * as final public fields. Both inflate overloads end in bind, which resolves the seven ids in a
 * fixed order: iv_face, iv_face1 to iv_face4, iv_status, then view_line. The first id that returns
 * null ends the search and is reported in a NullPointerException, so later ids are not checked.
 * Once built, the holder only keeps references and changes no view.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemFaceEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivFace1;

  @NonNull
  public final ImageView ivFace2;

  @NonNull
  public final ImageView ivFace3;

  @NonNull
  public final ImageView ivFace4;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Typed as View, so any widget carrying the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind after each view has been confirmed non-null.
   */
  private ItemFaceEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFace,
      @NonNull ImageView ivFace1, @NonNull ImageView ivFace2, @NonNull ImageView ivFace3,
      @NonNull ImageView ivFace4, @NonNull ImageView ivStatus, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivFace = ivFace;
    this.ivFace1 = ivFace1;
    this.ivFace2 = ivFace2;
    this.ivFace3 = ivFace3;
    this.ivFace4 = ivFace4;
    this.ivStatus = ivStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below.
    View root = inflater.inflate(R.layout.item_face_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block by break skips the constructor and falls through to the error
    // path.
    missingId: {
      id = R.id.iv_face;
      ImageView ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_face1;
      ImageView ivFace1 = rootView.findViewById(id);
      if (ivFace1 == null) {
        break missingId;
      }

      id = R.id.iv_face2;
      ImageView ivFace2 = rootView.findViewById(id);
      if (ivFace2 == null) {
        break missingId;
      }

      id = R.id.iv_face3;
      ImageView ivFace3 = rootView.findViewById(id);
      if (ivFace3 == null) {
        break missingId;
      }

      id = R.id.iv_face4;
      ImageView ivFace4 = rootView.findViewById(id);
      if (ivFace4 == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      // Checked last, so if both iv_face3 and view_line are missing, only iv_face3 is reported.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemFaceEditBinding((LinearLayout) rootView, ivFace, ivFace1, ivFace2, ivFace3,
          ivFace4, ivStatus, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
