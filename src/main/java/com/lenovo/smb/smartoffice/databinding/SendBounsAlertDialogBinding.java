/*
 * Binds send_bouns_alert_dialog: a RelativeLayout root holding a cancel Button, pop_layout and
 * four send_bouns_ll_* LinearLayouts, all exposed as final fields. Both inflate overloads inflate
 * the layout and hand the root to bind; bind checks the six children one after another and is the
 * only caller of the private constructor. A layout missing any of them, or whose root is not a
 * RelativeLayout, fails inside bind.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class SendBounsAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final LinearLayout sendBounsLlFrind;

  @NonNull
  public final LinearLayout sendBounsLlGroup;

  @NonNull
  public final LinearLayout sendBounsLlOrder;

  @NonNull
  public final LinearLayout sendBounsLlQuan;

  private SendBounsAlertDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull LinearLayout popLayout, @NonNull LinearLayout sendBounsLlFrind,
      @NonNull LinearLayout sendBounsLlGroup, @NonNull LinearLayout sendBounsLlOrder,
      @NonNull LinearLayout sendBounsLlQuan) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.popLayout = popLayout;
    this.sendBounsLlFrind = sendBounsLlFrind;
    this.sendBounsLlGroup = sendBounsLlGroup;
    this.sendBounsLlOrder = sendBounsLlOrder;
    this.sendBounsLlQuan = sendBounsLlQuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendBounsAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendBounsAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false here means a supplied parent only lends layout parameters; the root joins
    // parent solely through the addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.send_bouns_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendBounsAlertDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // With btn_cancel, pop_layout and send_bouns_ll_frind present but send_bouns_ll_group absent,
    // the fourth check breaks out with id equal to R.id.send_bouns_ll_group, and the last two
    // lookups never run.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = rootView.findViewById(id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.send_bouns_ll_frind;
      LinearLayout sendBounsLlFrind = rootView.findViewById(id);
      if (sendBounsLlFrind == null) {
        break missingId;
      }

      id = R.id.send_bouns_ll_group;
      LinearLayout sendBounsLlGroup = rootView.findViewById(id);
      if (sendBounsLlGroup == null) {
        break missingId;
      }

      id = R.id.send_bouns_ll_order;
      LinearLayout sendBounsLlOrder = rootView.findViewById(id);
      if (sendBounsLlOrder == null) {
        break missingId;
      }

      id = R.id.send_bouns_ll_quan;
      LinearLayout sendBounsLlQuan = rootView.findViewById(id);
      if (sendBounsLlQuan == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the RelativeLayout cast still throws
      // ClassCastException when the root is of another class.
      return new SendBounsAlertDialogBinding((RelativeLayout) rootView, btnCancel, popLayout,
          sendBounsLlFrind, sendBounsLlGroup, sendBounsLlOrder, sendBounsLlQuan);
    }
    // id always holds the id of the lookup that failed, since each check assigns it just before
    // calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
