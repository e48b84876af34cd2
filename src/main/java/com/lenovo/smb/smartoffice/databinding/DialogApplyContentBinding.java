/*
 * Binds a dialog content layout: a LinearLayout root holding two buttons, an EditText, a title
 * TextView and a nested LinearLayout, all exposed as fields. Both inflate overloads build the tree
 * and pass its root to bind. bind looks up the five children in a fixed order and throws a
 * NullPointerException naming the first absent id; otherwise it hands them all to the private
 * constructor.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class DialogApplyContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etContent;

  /**
   * A LinearLayout nested inside the root and looked up by its own id, so it is a separate view
   * from rootView.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvTitle;

  private DialogApplyContentBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancle,
      @NonNull Button btnSend, @NonNull EditText etContent, @NonNull LinearLayout llBg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnSend = btnSend;
    this.etContent = etContent;
    this.llBg = llBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the content detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens next when requested, and then
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_apply_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The order is cancel, send, content, background, title. For example, with both the send
      // button and the title missing, the error names only the send button's id.
      id = R.id.btn_cancle;
      Button btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      // Other layouts may use the same et_content and tv_title ids, but the lookup searches only
      // under rootView, so it finds the view in this layout.
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException at this
      // point.
      return new DialogApplyContentBinding((LinearLayout) rootView, btnCancle, btnSend, etContent,
          llBg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
