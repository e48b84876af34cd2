/*
 * Holds the seven child views of one layout whose root is a LinearLayout, found once and kept as
 * final fields. inflate builds the view tree and hands it to bind, which checks each required
 * child in turn and fails on the first one absent; only then is the private constructor called.
 * Callers with a view already inflated can call bind directly and read the fields afterward.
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

import com.lenovo.smb.smartoffice.R;

public final class ItemChatSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSetLync;

  @NonNull
  public final LinearLayout llSys;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvNoLync;

  @NonNull
  public final TextView tvRecallmessageEdit;

  @NonNull
  public final TextView tvSysContent;

  @NonNull
  public final TextView tvYesLync;

  private ItemChatSystemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSetLync,
      @NonNull LinearLayout llSys, @NonNull TextView tvData, @NonNull TextView tvNoLync,
      @NonNull TextView tvRecallmessageEdit, @NonNull TextView tvSysContent,
      @NonNull TextView tvYesLync) {
    this.rootView = rootView;
    this.llSetLync = llSetLync;
    this.llSys = llSys;
    this.tvData = tvData;
    this.tvNoLync = tvNoLync;
    this.tvRecallmessageEdit = tvRecallmessageEdit;
    this.tvSysContent = tvSysContent;
    this.tvYesLync = tvYesLync;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the inflater itself is told not to attach, and
   * addView does it instead, after the parent has supplied layout params.
   */
  @NonNull
  public static ItemChatSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSystemBinding bind(@NonNull View rootView) {
    // Records which lookup is in progress so that a break out of the labelled block leaves the
    // failing ID for the error message.
    int id;
    missingId: {
      id = R.id.ll_setLync;
      LinearLayout llSetLync = rootView.findViewById(id);
      if (llSetLync == null) {
        break missingId;
      }

      id = R.id.ll_sys;
      LinearLayout llSys = rootView.findViewById(id);
      if (llSys == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_no_lync;
      TextView tvNoLync = rootView.findViewById(id);
      if (tvNoLync == null) {
        break missingId;
      }

      id = R.id.tv_recallmessage_edit;
      TextView tvRecallmessageEdit = rootView.findViewById(id);
      if (tvRecallmessageEdit == null) {
        break missingId;
      }

      id = R.id.tv_sys_content;
      TextView tvSysContent = rootView.findViewById(id);
      if (tvSysContent == null) {
        break missingId;
      }

      id = R.id.tv_yes_lync;
      TextView tvYesLync = rootView.findViewById(id);
      if (tvYesLync == null) {
        break missingId;
      }

      // All seven views are non-null at this point; the cast fails with ClassCastException if the
      // root passed in is not a LinearLayout.
      return new ItemChatSystemBinding((LinearLayout) rootView, llSetLync, llSys, tvData, tvNoLync,
          tvRecallmessageEdit, tvSysContent, tvYesLync);
    }
    // Example: with ll_sys missing, ll_setLync is found, the break fires at ll_sys, and the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
