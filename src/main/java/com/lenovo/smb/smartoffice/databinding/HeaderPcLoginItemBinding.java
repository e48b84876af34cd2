/*
 * Binds the eleven child views of header_pc_login_item under a root LinearLayout: five linear
 * layouts, three text views, an image, a progress bar and a relative layout. inflate builds the
 * tree from the layout and forwards the root to bind. bind checks the ids one after another in a
 * fixed order and constructs the binding only after every lookup succeeds. The first missing id
 * stops the search, so a layout lacking several views reports only the earliest one in that order.
 * The resulting fields are final and non-null.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class HeaderPcLoginItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotifyclose;

  @NonNull
  public final LinearLayout llJpushMessageLink;

  @NonNull
  public final LinearLayout llPc;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchParant;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final TextView pcNotice;

  @NonNull
  public final ProgressBar progressBarJpushMessage;

  /**
   * Declared as a TextView, so the view with id progressBar_jpush_retry in the layout must be a
   * TextView or a subclass of it. A mismatch fails with ClassCastException at the lookup, not with
   * the missing-view error.
   */
  @NonNull
  public final TextView progressBarJpushRetry;

  @NonNull
  public final RelativeLayout rlNotdisturb;

  @NonNull
  public final TextView tvJpushMessageLink;

  /**
   * Private; only bind calls it, after checking all eleven views. The argument order must match
   * the order in which the fields are assigned.
   */
  private HeaderPcLoginItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNotifyclose, @NonNull LinearLayout llJpushMessageLink,
      @NonNull LinearLayout llPc, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchParant, @NonNull LinearLayout llService,
      @NonNull TextView pcNotice, @NonNull ProgressBar progressBarJpushMessage,
      @NonNull TextView progressBarJpushRetry, @NonNull RelativeLayout rlNotdisturb,
      @NonNull TextView tvJpushMessageLink) {
    this.rootView = rootView;
    this.ivNotifyclose = ivNotifyclose;
    this.llJpushMessageLink = llJpushMessageLink;
    this.llPc = llPc;
    this.llSearch = llSearch;
    this.llSearchParant = llSearchParant;
    this.llService = llService;
    this.pcNotice = pcNotice;
    this.progressBarJpushMessage = progressBarJpushMessage;
    this.progressBarJpushRetry = progressBarJpushRetry;
    this.rlNotdisturb = rlNotdisturb;
    this.tvJpushMessageLink = tvJpushMessageLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPcLoginItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPcLoginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value the layout root, while parent still supplies
    // layout parameters; attachment happens only through addView below.
    View root = inflater.inflate(R.layout.header_pc_login_item, parent, false);
    // When this is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPcLoginItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup below sets id first, then findViewById searches rootView and its descendants. A
    // null result breaks to the error path with id naming that view.
    missingId: {
      id = R.id.iv_notifyclose;
      ImageView ivNotifyclose = rootView.findViewById(id);
      if (ivNotifyclose == null) {
        break missingId;
      }

      id = R.id.ll_jpush_message_link;
      LinearLayout llJpushMessageLink = rootView.findViewById(id);
      if (llJpushMessageLink == null) {
        break missingId;
      }

      id = R.id.ll_pc;
      LinearLayout llPc = rootView.findViewById(id);
      if (llPc == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_parant;
      LinearLayout llSearchParant = rootView.findViewById(id);
      if (llSearchParant == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.pc_notice;
      TextView pcNotice = rootView.findViewById(id);
      if (pcNotice == null) {
        break missingId;
      }

      id = R.id.progressBar_jpush_message;
      ProgressBar progressBarJpushMessage = rootView.findViewById(id);
      if (progressBarJpushMessage == null) {
        break missingId;
      }

      id = R.id.progressBar_jpush_retry;
      TextView progressBarJpushRetry = rootView.findViewById(id);
      if (progressBarJpushRetry == null) {
        break missingId;
      }

      id = R.id.rl_notdisturb;
      RelativeLayout rlNotdisturb = rootView.findViewById(id);
      if (rlNotdisturb == null) {
        break missingId;
      }

      id = R.id.tv_jpush_message_link;
      TextView tvJpushMessageLink = rootView.findViewById(id);
      if (tvJpushMessageLink == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root cast requires a
      // LinearLayout at the top of the layout.
      return new HeaderPcLoginItemBinding((LinearLayout) rootView, ivNotifyclose, llJpushMessageLink,
          llPc, llSearch, llSearchParant, llService, pcNotice, progressBarJpushMessage,
          progressBarJpushRetry, rlNotdisturb, tvJpushMessageLink);
    }
    // Example: if ll_search exists but ll_search_parant does not, the first four lookups pass and
    // id is left at ll_search_parant. The exception message then ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
