/*
 * Binds the activity_send_phone_code layout, a LinearLayout root containing a VerificationCodeView
 * and three TextViews, to typed final fields. inflate creates the tree and calls bind, and bind
 * can also be applied to a root inflated elsewhere. bind looks up all four ids in order and throws
 * a NullPointerException naming the first missing one, so a returned binding always has every
 * field set.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jyn.vcview.VerificationCodeView;
import com.lenovo.smb.smartoffice.R;

public final class ActivitySendPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout element with id codeView must be a VerificationCodeView or a subclass, or the
   * assignment from findViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final VerificationCodeView codeView;

  @NonNull
  public final TextView tvCodeError;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSignCodeTime;

  private ActivitySendPhoneCodeBinding(@NonNull LinearLayout rootView,
      @NonNull VerificationCodeView codeView, @NonNull TextView tvCodeError,
      @NonNull TextView tvPhone, @NonNull TextView tvSignCodeTime) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.tvCodeError = tvCodeError;
    this.tvPhone = tvPhone;
    this.tvSignCodeTime = tvSignCodeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_send_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendPhoneCodeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // With codeView present but tv_phone absent, id still holds R.id.tv_phone when the block is
    // left, and that name goes into the message.
    missingId: {
      id = R.id.codeView;
      VerificationCodeView codeView = rootView.findViewById(id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.tv_code_error;
      TextView tvCodeError = rootView.findViewById(id);
      if (tvCodeError == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sign_code_time;
      TextView tvSignCodeTime = rootView.findViewById(id);
      if (tvSignCodeTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySendPhoneCodeBinding((LinearLayout) rootView, codeView, tvCodeError,
          tvPhone, tvSignCodeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
