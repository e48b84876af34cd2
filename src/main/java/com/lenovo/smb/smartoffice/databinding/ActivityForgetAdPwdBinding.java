/*
 * Holds direct references to the views of the activity_forget_ad_pwd layout so callers need not
 * search for them again. Either inflate overload builds the layout and passes its root to bind.
 * bind finds five child views by ID, fails at once with a NullPointerException naming the first
 * one absent, and otherwise wraps them with the root in one object whose fields are final.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ActivityForgetAdPwdBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the view it receives to LinearLayout, so
   * the layout's root must be one or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivDeleteEdit;

  @NonNull
  public final LinearLayout llPhoneCode;

  @NonNull
  public final TextView tvPhoneCode;

  private ActivityForgetAdPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etContent, @NonNull ImageView ivDeleteEdit,
      @NonNull LinearLayout llPhoneCode, @NonNull TextView tvPhoneCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etContent = etContent;
    this.ivDeleteEdit = ivDeleteEdit;
    this.llPhoneCode = llPhoneCode;
    this.tvPhoneCode = tvPhoneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetAdPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned tree is unattached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetAdPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the parent only supplies layout params and bind receives the
    // layout root rather than the parent; attaching is done by hand below. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_forget_ad_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetAdPwdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out of the
    // labelled block with id still naming the absent view. For example, if btn_next is found but
    // et_content is not, the error names et_content and the last three lookups never run.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_delete_edit;
      ImageView ivDeleteEdit = (ImageView) rootView.findViewById(id);
      if (ivDeleteEdit == null) {
        break missingId;
      }

      id = R.id.ll_phone_code;
      LinearLayout llPhoneCode = (LinearLayout) rootView.findViewById(id);
      if (llPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = (TextView) rootView.findViewById(id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      return new ActivityForgetAdPwdBinding((LinearLayout) rootView, btnNext, etContent,
          ivDeleteEdit, llPhoneCode, tvPhoneCode);
    }
    // Reached only by a break; the resource name makes the message readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
