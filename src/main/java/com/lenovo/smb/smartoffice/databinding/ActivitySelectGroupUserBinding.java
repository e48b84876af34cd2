/*
 * Gives typed, non-null access to the views of the activity_select_group_user layout, whose root
 * is a LinearLayout holding a search field, several RecyclerViews, text and image views, a
 * ScrollView and a TopBarView. Callers either use an inflate overload, which ends in bind, or call
 * bind directly on a root inflated elsewhere. bind looks up each required id in a fixed order and
 * builds an instance only when every one is found; otherwise it throws, naming the first absent
 * id. The resulting object holds fixed references and keeps no other state.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivitySelectGroupUserBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; its LinearLayout type matches the
   * cast bind applies to the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is set once from a lookup in bind that has already
   * rejected null, so it is never null on a built binding.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivCc;

  @NonNull
  public final ImageView ivImt;

  @NonNull
  public final LinearLayout llAllc;

  @NonNull
  public final LinearLayout llAllimt;

  @NonNull
  public final LinearLayout llC;

  @NonNull
  public final LinearLayout llImt;

  @NonNull
  public final LinearLayout llQita;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSender;

  @NonNull
  public final RecyclerView rcCc;

  @NonNull
  public final RecyclerView rcImt;

  @NonNull
  public final RecyclerView rcQita;

  @NonNull
  public final RecyclerView rcSearch;

  @NonNull
  public final RecyclerView rcSend;

  @NonNull
  public final RelativeLayout rlSearchDelete;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TopBarView topbarview;

  @NonNull
  public final TextView tvCc;

  @NonNull
  public final TextView tvImt;

  @NonNull
  public final TextView tvQita;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance; it just stores its arguments, in the
   * order bind passes them, and does no checks of its own.
   */
  private ActivitySelectGroupUserBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivCc, @NonNull ImageView ivImt,
      @NonNull LinearLayout llAllc, @NonNull LinearLayout llAllimt, @NonNull LinearLayout llC,
      @NonNull LinearLayout llImt, @NonNull LinearLayout llQita, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSender, @NonNull RecyclerView rcCc, @NonNull RecyclerView rcImt,
      @NonNull RecyclerView rcQita, @NonNull RecyclerView rcSearch, @NonNull RecyclerView rcSend,
      @NonNull RelativeLayout rlSearchDelete, @NonNull ScrollView scroll,
      @NonNull TopBarView topbarview, @NonNull TextView tvCc, @NonNull TextView tvImt,
      @NonNull TextView tvQita, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivCc = ivCc;
    this.ivImt = ivImt;
    this.llAllc = llAllc;
    this.llAllimt = llAllimt;
    this.llC = llC;
    this.llImt = llImt;
    this.llQita = llQita;
    this.llSearch = llSearch;
    this.llSender = llSender;
    this.rcCc = rcCc;
    this.rcImt = rcImt;
    this.rcQita = rcQita;
    this.rcSearch = rcSearch;
    this.rcSend = rcSend;
    this.rlSearchDelete = rlSearchDelete;
    this.scroll = scroll;
    this.topbarview = topbarview;
    this.tvCc = tvCc;
    this.tvImt = tvImt;
    this.tvQita = tvQita;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root that was given to bind or inflated; placing it in a window or parent is
   * up to the caller unless inflate attached it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root from it, but always with
    // attachToRoot false, so the call returns the layout's own root rather than the parent; bind
    // needs that root, and attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_select_group_user, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGroupUserBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Lookups run in the listed order, so only the first absent id is reported: with et_content
    // present but iv_cc absent, id holds R.id.iv_cc when the block is left, and the exception
    // names it.
    missingId: {
      id = R.id.et_content;
      // findViewById searches rootView and its descendants, so each required view may sit at any
      // depth in the layout.
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_cc;
      ImageView ivCc = rootView.findViewById(id);
      if (ivCc == null) {
        break missingId;
      }

      id = R.id.iv_imt;
      ImageView ivImt = rootView.findViewById(id);
      if (ivImt == null) {
        break missingId;
      }

      id = R.id.ll_allc;
      LinearLayout llAllc = rootView.findViewById(id);
      if (llAllc == null) {
        break missingId;
      }

      id = R.id.ll_allimt;
      LinearLayout llAllimt = rootView.findViewById(id);
      if (llAllimt == null) {
        break missingId;
      }

      id = R.id.ll_c;
      LinearLayout llC = rootView.findViewById(id);
      if (llC == null) {
        break missingId;
      }

      id = R.id.ll_imt;
      LinearLayout llImt = rootView.findViewById(id);
      if (llImt == null) {
        break missingId;
      }

      id = R.id.ll_qita;
      LinearLayout llQita = rootView.findViewById(id);
      if (llQita == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_sender;
      LinearLayout llSender = rootView.findViewById(id);
      if (llSender == null) {
        break missingId;
      }

      id = R.id.rc_cc;
      RecyclerView rcCc = rootView.findViewById(id);
      if (rcCc == null) {
        break missingId;
      }

      id = R.id.rc_imt;
      RecyclerView rcImt = rootView.findViewById(id);
      if (rcImt == null) {
        break missingId;
      }

      id = R.id.rc_qita;
      RecyclerView rcQita = rootView.findViewById(id);
      if (rcQita == null) {
        break missingId;
      }

      id = R.id.rc_search;
      RecyclerView rcSearch = rootView.findViewById(id);
      if (rcSearch == null) {
        break missingId;
      }

      id = R.id.rc_send;
      RecyclerView rcSend = rootView.findViewById(id);
      if (rcSend == null) {
        break missingId;
      }

      id = R.id.rl_search_delete;
      RelativeLayout rlSearchDelete = rootView.findViewById(id);
      if (rlSearchDelete == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.topbarview;
      TopBarView topbarview = rootView.findViewById(id);
      if (topbarview == null) {
        break missingId;
      }

      id = R.id.tv_cc;
      TextView tvCc = rootView.findViewById(id);
      if (tvCc == null) {
        break missingId;
      }

      id = R.id.tv_imt;
      TextView tvImt = rootView.findViewById(id);
      if (tvImt == null) {
        break missingId;
      }

      id = R.id.tv_qita;
      TextView tvQita = rootView.findViewById(id);
      if (tvQita == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is another view type, even
      // after every id was found.
      return new ActivitySelectGroupUserBinding((LinearLayout) rootView, etContent, ivCc, ivImt,
          llAllc, llAllimt, llC, llImt, llQita, llSearch, llSender, rcCc, rcImt, rcQita, rcSearch,
          rcSend, rlSearchDelete, scroll, topbarview, tvCc, tvImt, tvQita, tvTitle);
    }
    // Reached only through break; getResourceName turns the int id into its full
    // package:type/entry name, so the message shows a name ending in, for example, id/tv_title
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
