/*
 * Binds dialog_sport_normal_layout, whose root is a RelativeLayout holding one ImageView and two
 * TextViews. inflate produces the tree and always delegates to bind. bind resolves the three
 * children by ID in a fixed order and either returns a binding with all of them non-null or throws
 * a NullPointerException carrying the resource name of the first missing one.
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

public final class DialogSportNormalLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvBoContent;

  @NonNull
  public final TextView tvBottomTitle;

  private DialogSportNormalLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvBoContent, @NonNull TextView tvBottomTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvBoContent = tvBoContent;
    this.tvBottomTitle = tvBottomTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSportNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSportNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is the layout's own top view. The
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_sport_normal_layout, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSportNormalLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its ID in 'id'.
    int id;
    // The order below decides which ID is reported. If iv_logo and tv_bottom_title are both
    // missing, only iv_logo appears in the message.
    missingId: {
      id = R.id.iv_logo;
      // A view with this ID that is not an ImageView throws ClassCastException at this assignment,
      // because findViewById infers its type from the target.
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_bo_content;
      TextView tvBoContent = rootView.findViewById(id);
      if (tvBoContent == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = rootView.findViewById(id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      // Requires the view passed to bind to be a RelativeLayout; any other root class fails this
      // cast.
      return new DialogSportNormalLayoutBinding((RelativeLayout) rootView, ivLogo, tvBoContent,
          tvBottomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
