/*
 * Binds item_face, a LinearLayout root holding an ImageView and a TextView, to typed fields so
 * callers use them directly instead of calling findViewById. inflate creates the views and
 * delegates to bind. bind looks up iv_face_icon and then tv_face_name, stopping at the first one
 * that is missing.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFaceIcon;

  @NonNull
  public final TextView tvFaceName;

  private ItemFaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFaceIcon,
      @NonNull TextView tvFaceName) {
    this.rootView = rootView;
    this.ivFaceIcon = ivFaceIcon;
    this.tvFaceName = tvFaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is left detached.
   */
  @NonNull
  public static ItemFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so a break leaves id pointing at the view that was
    // not found.
    missingId: {
      id = R.id.iv_face_icon;
      ImageView ivFaceIcon = rootView.findViewById(id);
      if (ivFaceIcon == null) {
        break missingId;
      }

      id = R.id.tv_face_name;
      TextView tvFaceName = rootView.findViewById(id);
      if (tvFaceName == null) {
        break missingId;
      }

      return new ItemFaceBinding((LinearLayout) rootView, ivFaceIcon, tvFaceName);
    }
    // getResourceName turns the numeric id into a readable name; if iv_face_icon is present but
    // tv_face_name is not, the exception names tv_face_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
