/*
 * Gives typed access to the views of the meeting-status dialog: one text entry field, one toggle
 * button and six text views. The inflate overloads expand the layout and pass its root to bind.
 * bind can also be called directly on a tree that has already been inflated. bind looks up each
 * required child in a fixed order and builds an immutable instance only when all eight are
 * present. If any one is absent, it throws instead of returning a partly filled object.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class DialogMeetingStatusBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. The cast in bind requires the bound tree's root to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ToggleButton tbSendEmail;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTentative;

  private DialogMeetingStatusBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ToggleButton tbSendEmail, @NonNull TextView tvAccept, @NonNull TextView tvDate,
      @NonNull TextView tvLocal, @NonNull TextView tvRefuse, @NonNull TextView tvSubject,
      @NonNull TextView tvTentative) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tbSendEmail = tbSendEmail;
    this.tvAccept = tvAccept;
    this.tvDate = tvDate;
    this.tvLocal = tvLocal;
    this.tvRefuse = tvRefuse;
    this.tvSubject = tvSubject;
    this.tvTentative = tvTentative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeetingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root view is left detached
    // and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeetingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater size the root for that container
    // while keeping the choice of attaching to the step below.
    View root = inflater.inflate(R.layout.dialog_meeting_status, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent, since parent.addView would otherwise fail on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeetingStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the first view not
    // found. For example, if et_content, tb_send_email and tv_accept are found but tv_date is
    // missing, the exception names tv_date, and tv_local through tv_tentative are never searched.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tb_send_email;
      ToggleButton tbSendEmail = rootView.findViewById(id);
      if (tbSendEmail == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = rootView.findViewById(id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = rootView.findViewById(id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_tentative;
      TextView tvTentative = rootView.findViewById(id);
      if (tvTentative == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast assumes the bound root is a
      // LinearLayout.
      return new DialogMeetingStatusBinding((LinearLayout) rootView, etContent, tbSendEmail,
          tvAccept, tvDate, tvLocal, tvRefuse, tvSubject, tvTentative);
    }
    // The local String may share the label's name because Java keeps labels and variables in
    // separate namespaces. The resource name makes the message point to the exact view entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
