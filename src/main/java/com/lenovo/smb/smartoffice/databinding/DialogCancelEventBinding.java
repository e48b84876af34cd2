/*
 * Binds a cancel-event dialog layout: a LinearLayout root with one button, an EditText and two
 * TextViews. Both inflate overloads lead to bind. bind resolves the four children by id, builds
 * the binding when all are present, and otherwise throws a NullPointerException naming the first
 * missing id.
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

public final class DialogCancelEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only button this binding exposes; no second button is looked up.
   */
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogCancelEventBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull EditText etContent, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etContent = etContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the content is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is attached only by the addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cancel_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelEventBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Lookups run in the order button, edit text, content text, title. For example, if the edit
    // text and title are both absent, the block exits at the edit text and only its id appears in
    // the message.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires the layout's root to be a
      // LinearLayout.
      return new DialogCancelEventBinding((LinearLayout) rootView, btnSure, etContent, tvContent,
          tvTitle);
    }
    // id still holds the value assigned just before the failed lookup, so the reported name
    // matches the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
