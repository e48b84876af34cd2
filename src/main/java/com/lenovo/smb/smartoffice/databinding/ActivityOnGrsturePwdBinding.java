/*
 * Binds the activity_on_grsture_pwd layout, rooted in a RelativeLayout, to typed references for a
 * LockPatternIndicator, a LockPatternView, a TopBarView stored as toobar, and four TextViews.
 * Inflation goes through bind, which looks up each id in turn. It either returns a holder with
 * every field set or throws, naming the first missing id; callers that already inflated the layout
 * can call bind directly.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.LockPatternIndicator;
import com.lenovo.smb.smartoffice.widget.LockPatternView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityOnGrsturePwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LockPatternIndicator lpi;

  @NonNull
  public final LockPatternView lpv;

  /**
   * The field and its id are both spelled toobar, so the layout's id must match that spelling or
   * bind throws.
   */
  @NonNull
  public final TopBarView toobar;

  @NonNull
  public final TextView tvForgetClose;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvPrompttishi;

  /**
   * Private; bind calls it only once every lookup has returned non-null.
   */
  private ActivityOnGrsturePwdBinding(@NonNull RelativeLayout rootView,
      @NonNull LockPatternIndicator lpi, @NonNull LockPatternView lpv, @NonNull TopBarView toobar,
      @NonNull TextView tvForgetClose, @NonNull TextView tvForgetPwd, @NonNull TextView tvPrompt,
      @NonNull TextView tvPrompttishi) {
    this.rootView = rootView;
    this.lpi = lpi;
    this.lpv = lpv;
    this.toobar = toobar;
    this.tvForgetClose = tvForgetClose;
    this.tvForgetPwd = tvForgetPwd;
    this.tvPrompt = tvPrompt;
    this.tvPrompttishi = tvPrompttishi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnGrsturePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnGrsturePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fixed false so the inflater returns the layout's root, not parent, keeping bind's
    // RelativeLayout cast valid.
    View root = inflater.inflate(R.layout.activity_on_grsture_pwd, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnGrsturePwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Lookups start with lpi and lpv; if the layout has lpi but no lpv, the block exits at the
    // second check with id set to R.id.lpv.
    missingId: {
      id = R.id.lpi;
      LockPatternIndicator lpi = rootView.findViewById(id);
      if (lpi == null) {
        break missingId;
      }

      id = R.id.lpv;
      LockPatternView lpv = rootView.findViewById(id);
      if (lpv == null) {
        break missingId;
      }

      id = R.id.toobar;
      TopBarView toobar = rootView.findViewById(id);
      if (toobar == null) {
        break missingId;
      }

      id = R.id.tv_forget_close;
      TextView tvForgetClose = rootView.findViewById(id);
      if (tvForgetClose == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_prompttishi;
      TextView tvPrompttishi = rootView.findViewById(id);
      if (tvPrompttishi == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout, after all seven lookups
      // have passed.
      return new ActivityOnGrsturePwdBinding((RelativeLayout) rootView, lpi, lpv, toobar,
          tvForgetClose, tvForgetPwd, tvPrompt, tvPrompttishi);
    }
    // The exception text carries the full resource name of the first missing id, such as one
    // ending in id/lpv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
