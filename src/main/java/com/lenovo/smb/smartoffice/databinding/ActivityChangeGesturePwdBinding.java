/*
 * Holds the views of the activity_change_gesture_pwd layout: a LockPatternIndicator, a
 * LockPatternView and three TextViews under a RelativeLayout root. Both inflate overloads hand the
 * new root to bind, and bind can also take a root inflated elsewhere. bind resolves each ID in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. Once built,
 * the binding only hands out the same view references and does no further lookups.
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

public final class ActivityChangeGesturePwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LockPatternIndicator lpi;

  @NonNull
  public final LockPatternView lpv;

  @NonNull
  public final TextView tvForgetPod;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvPromptError;

  /**
   * Reached only from bind after all five lookups succeed, so no field is ever null.
   */
  private ActivityChangeGesturePwdBinding(@NonNull RelativeLayout rootView,
      @NonNull LockPatternIndicator lpi, @NonNull LockPatternView lpv,
      @NonNull TextView tvForgetPod, @NonNull TextView tvPrompt, @NonNull TextView tvPromptError) {
    this.rootView = rootView;
    this.lpi = lpi;
    this.lpv = lpv;
    this.tvForgetPod = tvForgetPod;
    this.tvPrompt = tvPrompt;
    this.tvPromptError = tvPromptError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeGesturePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the returned root free to be added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeGesturePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (false); attaching is done afterwards through addView, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_gesture_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeGesturePwdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // Order is lpi, lpv, tv_forget_pod, tv_prompt, tv_prompt_error; with tv_prompt missing, the
    // three before it are found, id is left at R.id.tv_prompt, and later views are never searched.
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

      id = R.id.tv_forget_pod;
      TextView tvForgetPod = rootView.findViewById(id);
      if (tvForgetPod == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_prompt_error;
      TextView tvPromptError = rootView.findViewById(id);
      if (tvPromptError == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException even though every
      // child was found.
      return new ActivityChangeGesturePwdBinding((RelativeLayout) rootView, lpi, lpv, tvForgetPod,
          tvPrompt, tvPromptError);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
