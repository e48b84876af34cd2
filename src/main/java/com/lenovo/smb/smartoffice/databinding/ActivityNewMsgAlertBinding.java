/*
 * Binds the activity_new_msg_alert layout, rooted in a LinearLayout, to typed references for one
 * LinearLayout, six ToggleButtons and a TextView. Both inflate overloads end in bind, and bind can
 * also be called on a view tree inflated elsewhere. It resolves every child by id and either
 * returns an object with every field set or throws, naming the first id it could not find.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ActivityNewMsgAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllNotive;

  @NonNull
  public final ToggleButton tbAll;

  @NonNull
  public final ToggleButton tbEmail;

  @NonNull
  public final ToggleButton tbMsgDetail;

  @NonNull
  public final ToggleButton tbSchedule;

  @NonNull
  public final ToggleButton tbShock;

  @NonNull
  public final ToggleButton tbVoice;

  @NonNull
  public final TextView tvOpenNotice;

  /**
   * Private, so bind is the only way to build an instance; values are stored as given, relying on
   * bind's null checks.
   */
  private ActivityNewMsgAlertBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllNotive, @NonNull ToggleButton tbAll, @NonNull ToggleButton tbEmail,
      @NonNull ToggleButton tbMsgDetail, @NonNull ToggleButton tbSchedule,
      @NonNull ToggleButton tbShock, @NonNull ToggleButton tbVoice, @NonNull TextView tvOpenNotice) {
    this.rootView = rootView;
    this.llAllNotive = llAllNotive;
    this.tbAll = tbAll;
    this.tbEmail = tbEmail;
    this.tbMsgDetail = tbMsgDetail;
    this.tbSchedule = tbSchedule;
    this.tbShock = tbShock;
    this.tbVoice = tbVoice;
    this.tvOpenNotice = tvOpenNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMsgAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMsgAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent, which bind needs; parent, when given, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_new_msg_alert, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null, so attaching
      // requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMsgAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // With ll_all_notive and tb_all present but tb_email absent, the third check exits with id
    // equal to R.id.tb_email; later views are not looked up, so only that one is named.
    missingId: {
      id = R.id.ll_all_notive;
      LinearLayout llAllNotive = rootView.findViewById(id);
      if (llAllNotive == null) {
        break missingId;
      }

      id = R.id.tb_all;
      ToggleButton tbAll = rootView.findViewById(id);
      if (tbAll == null) {
        break missingId;
      }

      id = R.id.tb_email;
      ToggleButton tbEmail = rootView.findViewById(id);
      if (tbEmail == null) {
        break missingId;
      }

      id = R.id.tb_msg_detail;
      ToggleButton tbMsgDetail = rootView.findViewById(id);
      if (tbMsgDetail == null) {
        break missingId;
      }

      id = R.id.tb_schedule;
      ToggleButton tbSchedule = rootView.findViewById(id);
      if (tbSchedule == null) {
        break missingId;
      }

      id = R.id.tb_shock;
      ToggleButton tbShock = rootView.findViewById(id);
      if (tbShock == null) {
        break missingId;
      }

      id = R.id.tb_voice;
      ToggleButton tbVoice = rootView.findViewById(id);
      if (tbVoice == null) {
        break missingId;
      }

      id = R.id.tv_open_notice;
      TextView tvOpenNotice = rootView.findViewById(id);
      if (tvOpenNotice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ActivityNewMsgAlertBinding((LinearLayout) rootView, llAllNotive, tbAll, tbEmail,
          tbMsgDetail, tbSchedule, tbShock, tbVoice, tvOpenNotice);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends with, for example, id/tb_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
