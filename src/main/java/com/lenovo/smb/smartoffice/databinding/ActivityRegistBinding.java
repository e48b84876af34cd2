/*
 * Exposes the views of the activity_regist layout as final typed fields, including a
 * ContainsEmojiEditText bound under et_name. Inflating builds the tree and hands the root to bind.
 * bind resolves all six ids before construction, so an instance exists only when the whole set was
 * found.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.ContainsEmojiEditText;

public final class ActivityRegistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final ContainsEmojiEditText etName;

  @NonNull
  public final LinearLayout llIndustry;

  @NonNull
  public final LinearLayout llRegistPost;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvPost;

  private ActivityRegistBinding(@NonNull LinearLayout rootView, @NonNull Button btnComplete,
      @NonNull ContainsEmojiEditText etName, @NonNull LinearLayout llIndustry,
      @NonNull LinearLayout llRegistPost, @NonNull TextView tvIndustry, @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.etName = etName;
    this.llIndustry = llIndustry;
    this.llRegistPost = llRegistPost;
    this.tvIndustry = tvIndustry;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a parent; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params. Attaching is left to the addView below, so
    // the flag alone controls it.
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.et_name;
      // The lookup result is assigned to ContainsEmojiEditText, so a view of another class under
      // et_name throws ClassCastException here instead of reaching the null check.
      ContainsEmojiEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_industry;
      LinearLayout llIndustry = rootView.findViewById(id);
      if (llIndustry == null) {
        break missingId;
      }

      id = R.id.ll_regist_post;
      LinearLayout llRegistPost = rootView.findViewById(id);
      if (llRegistPost == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      // The cast fixes the root type to LinearLayout, consistent with getRoot.
      return new ActivityRegistBinding((LinearLayout) rootView, btnComplete, etName, llIndustry,
          llRegistPost, tvIndustry, tvPost);
    }
    // Example: if btn_complete and et_name are found but ll_industry is not, id holds
    // R.id.ll_industry. getResourceName then produces the package-qualified name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
