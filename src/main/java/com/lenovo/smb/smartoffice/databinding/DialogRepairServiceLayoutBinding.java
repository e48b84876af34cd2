/*
 * Wraps the inflated dialog_repair_service_layout tree and keeps direct references to its eight
 * child views, so callers can reach them without searching the tree again. Both inflate overloads
 * build the view and pass it to bind. bind looks up every ID under the root and throws a
 * NullPointerException naming the first ID it cannot find. The constructor is private and bind
 * calls it only after every lookup succeeds, so each public field is set once and is never null.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class DialogRepairServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogRepairServiceLayoutAddRepairTv;

  @NonNull
  public final TextView dialogRepairServiceLayoutDateTv;

  @NonNull
  public final TextView dialogRepairServiceLayoutDeadlineTv;

  @NonNull
  public final TextView dialogRepairServiceLayoutDetailTv;

  @NonNull
  public final ScrollView dialogRepairServiceLayoutLl;

  @NonNull
  public final ProgressBar dialogRepairServiceLayoutPb;

  @NonNull
  public final TextView dialogRepairServiceLayoutPercentTv;

  @NonNull
  public final TextView dialogRepairServiceLayoutTitleTv;

  /**
   * Reached only from bind, after bind has checked that every argument is non-null.
   */
  private DialogRepairServiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogRepairServiceLayoutAddRepairTv,
      @NonNull TextView dialogRepairServiceLayoutDateTv,
      @NonNull TextView dialogRepairServiceLayoutDeadlineTv,
      @NonNull TextView dialogRepairServiceLayoutDetailTv, @NonNull ScrollView dialogRepairServiceLayoutLl,
      @NonNull ProgressBar dialogRepairServiceLayoutPb,
      @NonNull TextView dialogRepairServiceLayoutPercentTv,
      @NonNull TextView dialogRepairServiceLayoutTitleTv) {
    this.rootView = rootView;
    this.dialogRepairServiceLayoutAddRepairTv = dialogRepairServiceLayoutAddRepairTv;
    this.dialogRepairServiceLayoutDateTv = dialogRepairServiceLayoutDateTv;
    this.dialogRepairServiceLayoutDeadlineTv = dialogRepairServiceLayoutDeadlineTv;
    this.dialogRepairServiceLayoutDetailTv = dialogRepairServiceLayoutDetailTv;
    this.dialogRepairServiceLayoutLl = dialogRepairServiceLayoutLl;
    this.dialogRepairServiceLayoutPb = dialogRepairServiceLayoutPb;
    this.dialogRepairServiceLayoutPercentTv = dialogRepairServiceLayoutPercentTv;
    this.dialogRepairServiceLayoutTitleTv = dialogRepairServiceLayoutTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepairServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to resolve the root's layout_ attributes
    // against, so it drops them. Use the three-argument overload when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepairServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, while still using the parent to build layout params. Attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_repair_service_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepairServiceLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its ID in 'id'.
    int id;
    // Each step stores its ID before calling findViewById, so after a break, id names exactly the
    // missing view. Later lookups are skipped, so only the first absent view is reported.
    // findViewById matches the root itself as well as descendants at any depth.
    missingId: {
      id = R.id.dialog_repair_service_layout_add_repair_tv;
      // findViewById is generic, so this assignment casts the result. A view with this ID but
      // another class throws ClassCastException rather than yielding null.
      TextView dialogRepairServiceLayoutAddRepairTv = rootView.findViewById(id);
      if (dialogRepairServiceLayoutAddRepairTv == null) {
        break missingId;
      }

      id = R.id.dialog_repair_service_layout_date_tv;
      TextView dialogRepairServiceLayoutDateTv = rootView.findViewById(id);
      if (dialogRepairServiceLayoutDateTv == null) {
        break missingId;
      }

      id = R.id.dialog_repair_service_layout_deadline_tv;
      TextView dialogRepairServiceLayoutDeadlineTv = rootView.findViewById(id);
      if (dialogRepairServiceLayoutDeadlineTv == null) {
        break missingId;
      }

      id = R.id.dialog_repair_service_layout_detail_tv;
      TextView dialogRepairServiceLayoutDetailTv = rootView.findViewById(id);
      if (dialogRepairServiceLayoutDetailTv == null) {
        break missingId;
      }

      id = R.id.dialog_repair_service_layout_ll;
      ScrollView dialogRepairServiceLayoutLl = rootView.findViewById(id);
      if (dialogRepairServiceLayoutLl == null) {
        break missingId;
      }

      id = R.id.dialog_repair_service_layout_pb;
      ProgressBar dialogRepairServiceLayoutPb = rootView.findViewById(id);
      if (dialogRepairServiceLayoutPb == null) {
        break missingId;
      }

      id = R.id.dialog_repair_service_layout_percent_tv;
      TextView dialogRepairServiceLayoutPercentTv = rootView.findViewById(id);
      if (dialogRepairServiceLayoutPercentTv == null) {
        break missingId;
      }

      id = R.id.dialog_repair_service_layout_title_tv;
      TextView dialogRepairServiceLayoutTitleTv = rootView.findViewById(id);
      if (dialogRepairServiceLayoutTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new DialogRepairServiceLayoutBinding((ConstraintLayout) rootView,
          dialogRepairServiceLayoutAddRepairTv, dialogRepairServiceLayoutDateTv,
          dialogRepairServiceLayoutDeadlineTv, dialogRepairServiceLayoutDetailTv,
          dialogRepairServiceLayoutLl, dialogRepairServiceLayoutPb,
          dialogRepairServiceLayoutPercentTv, dialogRepairServiceLayoutTitleTv);
    }
    // getResourceName gives the ID in package:type/entry form. For example, if only the date
    // TextView is absent, the add-repair lookup succeeds, id still holds
    // R.id.dialog_repair_service_layout_date_tv, and the message ends with
    // id/dialog_repair_service_layout_date_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
