/*
 * Wraps the rc_voip_video_float_box layout so callers reach its RelativeLayout root and four child
 * views through typed final fields instead of repeated lookups. Callers enter through either
 * inflate overload, which inflates the layout and hands its root to bind, or call bind directly on
 * a view already inflated from that layout. Only bind reaches the private constructor, so every
 * instance holds all four views, and a missing child or a root of another class fails at bind time
 * rather than later.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class RcVoipVideoFloatBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivVoipRestore;

  @NonNull
  public final LinearLayout lvUserAvatar;

  @NonNull
  public final RelativeLayout rcVoipPrivatePortrait;

  private RcVoipVideoFloatBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUserAvatar, @NonNull ImageView ivVoipRestore,
      @NonNull LinearLayout lvUserAvatar, @NonNull RelativeLayout rcVoipPrivatePortrait) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVoipRestore = ivVoipRestore;
    this.lvUserAvatar = lvUserAvatar;
    this.rcVoipPrivatePortrait = rcVoipPrivatePortrait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcVoipVideoFloatBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcVoipVideoFloatBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, which is what bind needs; a non-null parent still supplies layout parameters for
    // that root.
    View root = inflater.inflate(R.layout.rc_voip_video_float_box, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcVoipVideoFloatBoxBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_voip_restore;
      ImageView ivVoipRestore = rootView.findViewById(id);
      if (ivVoipRestore == null) {
        break missingId;
      }

      id = R.id.lv_user_avatar;
      LinearLayout lvUserAvatar = rootView.findViewById(id);
      if (lvUserAvatar == null) {
        break missingId;
      }

      id = R.id.rc_voip_private_portrait;
      RelativeLayout rcVoipPrivatePortrait = rootView.findViewById(id);
      if (rcVoipPrivatePortrait == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a view whose class is not
      // RelativeLayout, even when all four children were found.
      return new RcVoipVideoFloatBoxBinding((RelativeLayout) rootView, ivUserAvatar, ivVoipRestore,
          lvUserAvatar, rcVoipPrivatePortrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
