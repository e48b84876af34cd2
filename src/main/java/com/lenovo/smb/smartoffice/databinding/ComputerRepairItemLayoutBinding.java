/*
 * Wraps an inflated repair-item row: a LinearLayout root that holds six TextViews and one
 * ProgressBar, exposed as final fields. Both inflate methods end in bind. bind resolves each child
 * by resource id in a fixed order and passes them to the private constructor, so a binding exists
 * only when every view was found. A missing child stops construction with a NullPointerException
 * that names the first absent id.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ComputerRepairItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which gives callers the LinearLayout type; it is
   * the same view object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView computerRepairItemLayoutAddRepairTv;

  @NonNull
  public final TextView computerRepairItemLayoutContentTv;

  @NonNull
  public final TextView computerRepairItemLayoutDateTv;

  /**
   * The only child that is not a TextView. The value from findViewById is cast to ProgressBar on
   * assignment, so a view of another class under that id throws ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final ProgressBar computerRepairItemLayoutPb;

  @NonNull
  public final TextView computerRepairItemLayoutPercentTv;

  @NonNull
  public final TextView computerRepairItemLayoutStatusTv;

  @NonNull
  public final TextView computerRepairItemLayoutTitleTv;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ComputerRepairItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView computerRepairItemLayoutAddRepairTv,
      @NonNull TextView computerRepairItemLayoutContentTv,
      @NonNull TextView computerRepairItemLayoutDateTv, @NonNull ProgressBar computerRepairItemLayoutPb,
      @NonNull TextView computerRepairItemLayoutPercentTv,
      @NonNull TextView computerRepairItemLayoutStatusTv,
      @NonNull TextView computerRepairItemLayoutTitleTv) {
    this.rootView = rootView;
    this.computerRepairItemLayoutAddRepairTv = computerRepairItemLayoutAddRepairTv;
    this.computerRepairItemLayoutContentTv = computerRepairItemLayoutContentTv;
    this.computerRepairItemLayoutDateTv = computerRepairItemLayoutDateTv;
    this.computerRepairItemLayoutPb = computerRepairItemLayoutPb;
    this.computerRepairItemLayoutPercentTv = computerRepairItemLayoutPercentTv;
    this.computerRepairItemLayoutStatusTv = computerRepairItemLayoutStatusTv;
    this.computerRepairItemLayoutTitleTv = computerRepairItemLayoutTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComputerRepairItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComputerRepairItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root take the parent's layout parameters, while false
    // stops the inflater from attaching it; attaching happens below only when asked. With
    // attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.computer_repair_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComputerRepairItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Each step stores the id before the lookup, so after a break, id holds the first missing one.
    // For example, if both the content and date views are absent, id is set to the content id,
    // that lookup returns null and the block exits. The date view is never checked, and the
    // message names only the content view.
    missingId: {
      id = R.id.computer_repair_item_layout_add_repair_tv;
      TextView computerRepairItemLayoutAddRepairTv = rootView.findViewById(id);
      if (computerRepairItemLayoutAddRepairTv == null) {
        break missingId;
      }

      id = R.id.computer_repair_item_layout_content_tv;
      TextView computerRepairItemLayoutContentTv = rootView.findViewById(id);
      if (computerRepairItemLayoutContentTv == null) {
        break missingId;
      }

      id = R.id.computer_repair_item_layout_date_tv;
      TextView computerRepairItemLayoutDateTv = rootView.findViewById(id);
      if (computerRepairItemLayoutDateTv == null) {
        break missingId;
      }

      id = R.id.computer_repair_item_layout_pb;
      ProgressBar computerRepairItemLayoutPb = rootView.findViewById(id);
      if (computerRepairItemLayoutPb == null) {
        break missingId;
      }

      id = R.id.computer_repair_item_layout_percent_tv;
      TextView computerRepairItemLayoutPercentTv = rootView.findViewById(id);
      if (computerRepairItemLayoutPercentTv == null) {
        break missingId;
      }

      id = R.id.computer_repair_item_layout_status_tv;
      TextView computerRepairItemLayoutStatusTv = rootView.findViewById(id);
      if (computerRepairItemLayoutStatusTv == null) {
        break missingId;
      }

      id = R.id.computer_repair_item_layout_title_tv;
      TextView computerRepairItemLayoutTitleTv = rootView.findViewById(id);
      if (computerRepairItemLayoutTitleTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout; any other root type throws ClassCastException here.
      return new ComputerRepairItemLayoutBinding((LinearLayout) rootView,
          computerRepairItemLayoutAddRepairTv, computerRepairItemLayoutContentTv,
          computerRepairItemLayoutDateTv, computerRepairItemLayoutPb, computerRepairItemLayoutPercentTv,
          computerRepairItemLayoutStatusTv, computerRepairItemLayoutTitleTv);
    }
    // Runs only after a break; getResourceName turns the saved integer id into its
    // package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
