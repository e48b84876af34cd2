/*
 * Provides typed access to the item_voip_multi_video_conferee layout, whose root is a
 * RelativeLayout. The layout holds two image views and three text views. Both inflate overloads
 * end in bind. bind resolves the five IDs in declaration order and constructs the binding only
 * when all of them are present, so the public fields are never null. Otherwise it throws a
 * NullPointerException that names the first absent ID.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemVoipMultiVideoConfereeBinding implements ViewBinding {
  /**
   * This is the top view of the inflated item and is expected to be a RelativeLayout. bind casts
   * to that type, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imaeExamineConfereeIcon;

  @NonNull
  public final ImageView imageExamineConfereeDelete;

  @NonNull
  public final TextView tvExamineConfereeName;

  @NonNull
  public final TextView tvExamineConfereeState;

  @NonNull
  public final TextView tvExamineConfereeStateName;

  private ItemVoipMultiVideoConfereeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imaeExamineConfereeIcon, @NonNull ImageView imageExamineConfereeDelete,
      @NonNull TextView tvExamineConfereeName, @NonNull TextView tvExamineConfereeState,
      @NonNull TextView tvExamineConfereeStateName) {
    this.rootView = rootView;
    this.imaeExamineConfereeIcon = imaeExamineConfereeIcon;
    this.imageExamineConfereeDelete = imageExamineConfereeDelete;
    this.tvExamineConfereeName = tvExamineConfereeName;
    this.tvExamineConfereeState = tvExamineConfereeState;
    this.tvExamineConfereeStateName = tvExamineConfereeStateName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoipMultiVideoConfereeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the view themselves. Without a parent, the root's
    // layout_ attributes do not produce layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoipMultiVideoConfereeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching is never done by the inflater.
    // This keeps the returned view the item root for bind. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_voip_multi_video_conferee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoipMultiVideoConfereeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      // Example: if only tv_examine_conferee_state_name is missing, the first four lookups
      // succeed, and the fifth break leaves id at that last ID, which the exception then names.
      id = R.id.imae_examine_conferee_icon;
      ImageView imaeExamineConfereeIcon = rootView.findViewById(id);
      if (imaeExamineConfereeIcon == null) {
        break missingId;
      }

      id = R.id.image_examine_conferee_delete;
      ImageView imageExamineConfereeDelete = rootView.findViewById(id);
      if (imageExamineConfereeDelete == null) {
        break missingId;
      }

      id = R.id.tv_examine_conferee_name;
      TextView tvExamineConfereeName = rootView.findViewById(id);
      if (tvExamineConfereeName == null) {
        break missingId;
      }

      id = R.id.tv_examine_conferee_state;
      TextView tvExamineConfereeState = rootView.findViewById(id);
      if (tvExamineConfereeState == null) {
        break missingId;
      }

      id = R.id.tv_examine_conferee_state_name;
      TextView tvExamineConfereeStateName = rootView.findViewById(id);
      if (tvExamineConfereeStateName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type fails with a
      // ClassCastException after all five lookups have succeeded.
      return new ItemVoipMultiVideoConfereeBinding((RelativeLayout) rootView, imaeExamineConfereeIcon,
          imageExamineConfereeDelete, tvExamineConfereeName, tvExamineConfereeState,
          tvExamineConfereeStateName);
    }
    // id is the ID of the failed lookup, not of the root. getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
