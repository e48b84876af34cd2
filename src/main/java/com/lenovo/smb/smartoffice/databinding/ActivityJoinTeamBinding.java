/*
 * Wraps the activity_join_team layout so callers reach its eighteen child views through typed
 * final fields instead of calling findViewById themselves. Both inflate methods end in bind, and
 * callers that already have an inflated root can call bind directly. bind looks up every view by
 * id in a fixed order and calls the private constructor only after all of them are found. A lookup
 * that returns null stops the sequence and raises NullPointerException naming the missing id, so a
 * constructed binding never holds a null view.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

/**
 * Instances come only from bind, because the constructor is private. The class keeps no state
 * beyond the view references it was built with.
 */
public final class ActivityJoinTeamBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot. bind casts the given view to LinearLayout, so the
   * layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every public view field below is assigned once, from a lookup that bind has
   * already checked against null.
   */
  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final ImageView ivJoin;

  @NonNull
  public final ImageView ivJoinTeam;

  @NonNull
  public final ImageView ivResued;

  @NonNull
  public final LinearLayout llApplying;

  @NonNull
  public final LinearLayout llJoinTeam;

  @NonNull
  public final LinearLayout llJoinTeamCode;

  @NonNull
  public final LinearLayout llJoinTeamScaner;

  @NonNull
  public final LinearLayout llJoinTeamSearch;

  @NonNull
  public final LinearLayout llRefusedTeam;

  @NonNull
  public final RelativeLayout rlCreateTeam;

  @NonNull
  public final RelativeLayout rlJoinTeam;

  @NonNull
  public final RelativeLayout rlSelectTeam;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvAgreed;

  @NonNull
  public final TextView tvResufedReason;

  @NonNull
  public final TextView tvSkip;

  /**
   * Stores the views as given and checks nothing itself; it relies on bind having rejected every
   * null before the call.
   */
  private ActivityJoinTeamBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoose,
      @NonNull ImageView ivCreate, @NonNull ImageView ivJoin, @NonNull ImageView ivJoinTeam,
      @NonNull ImageView ivResued, @NonNull LinearLayout llApplying,
      @NonNull LinearLayout llJoinTeam, @NonNull LinearLayout llJoinTeamCode,
      @NonNull LinearLayout llJoinTeamScaner, @NonNull LinearLayout llJoinTeamSearch,
      @NonNull LinearLayout llRefusedTeam, @NonNull RelativeLayout rlCreateTeam,
      @NonNull RelativeLayout rlJoinTeam, @NonNull RelativeLayout rlSelectTeam,
      @NonNull TopBarView topbar, @NonNull TextView tvAgreed, @NonNull TextView tvResufedReason,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivCreate = ivCreate;
    this.ivJoin = ivJoin;
    this.ivJoinTeam = ivJoinTeam;
    this.ivResued = ivResued;
    this.llApplying = llApplying;
    this.llJoinTeam = llJoinTeam;
    this.llJoinTeamCode = llJoinTeamCode;
    this.llJoinTeamScaner = llJoinTeamScaner;
    this.llJoinTeamSearch = llJoinTeamSearch;
    this.llRefusedTeam = llRefusedTeam;
    this.rlCreateTeam = rlCreateTeam;
    this.rlJoinTeam = rlJoinTeam;
    this.rlSelectTeam = rlSelectTeam;
    this.topbar = topbar;
    this.tvAgreed = tvAgreed;
    this.tvResufedReason = tvResufedReason;
    this.tvSkip = tvSkip;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use the
   * root as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the LayoutInflater does not resolve the root's own layout_width
   * and layout_height against any parent.
   */
  @NonNull
  public static ActivityJoinTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is then
   * added with parent.addView.
   */
  @NonNull
  public static ActivityJoinTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout parameters for the
    // root from parent. It still returns the inflated root itself; inflating with attach true
    // would return parent instead, which is not the view bind expects.
    View root = inflater.inflate(R.layout.activity_join_team, parent, false);
    // Attaching after inflation appends the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all eighteen ids, whether it was inflated here or
   * elsewhere. Lookups run in the order the fields are declared, and the first missing one decides
   * which id the exception names. For example, if only tv_agreed and tv_skip are absent, the
   * sequence stops at tv_agreed and tv_skip is never looked up.
   */
  @NonNull
  public static ActivityJoinTeamBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the id whose lookup just failed.
    missingId: {
      id = R.id.iv_choose;
      // findViewById searches rootView itself and all its descendants, so a view may sit at any
      // depth. Its generic result is cast on assignment, so a view of another class carrying this
      // id fails here with ClassCastException.
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_create;
      ImageView ivCreate = rootView.findViewById(id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.iv_join;
      ImageView ivJoin = rootView.findViewById(id);
      if (ivJoin == null) {
        break missingId;
      }

      id = R.id.iv_join_team;
      ImageView ivJoinTeam = rootView.findViewById(id);
      if (ivJoinTeam == null) {
        break missingId;
      }

      id = R.id.iv_resued;
      ImageView ivResued = rootView.findViewById(id);
      if (ivResued == null) {
        break missingId;
      }

      id = R.id.ll_applying;
      LinearLayout llApplying = rootView.findViewById(id);
      if (llApplying == null) {
        break missingId;
      }

      id = R.id.ll_join_team;
      LinearLayout llJoinTeam = rootView.findViewById(id);
      if (llJoinTeam == null) {
        break missingId;
      }

      id = R.id.ll_join_team_code;
      LinearLayout llJoinTeamCode = rootView.findViewById(id);
      if (llJoinTeamCode == null) {
        break missingId;
      }

      id = R.id.ll_join_team_scaner;
      LinearLayout llJoinTeamScaner = rootView.findViewById(id);
      if (llJoinTeamScaner == null) {
        break missingId;
      }

      id = R.id.ll_join_team_search;
      LinearLayout llJoinTeamSearch = rootView.findViewById(id);
      if (llJoinTeamSearch == null) {
        break missingId;
      }

      id = R.id.ll_refused_team;
      LinearLayout llRefusedTeam = rootView.findViewById(id);
      if (llRefusedTeam == null) {
        break missingId;
      }

      id = R.id.rl_create_team;
      RelativeLayout rlCreateTeam = rootView.findViewById(id);
      if (rlCreateTeam == null) {
        break missingId;
      }

      id = R.id.rl_join_team;
      RelativeLayout rlJoinTeam = rootView.findViewById(id);
      if (rlJoinTeam == null) {
        break missingId;
      }

      id = R.id.rl_select_team;
      RelativeLayout rlSelectTeam = rootView.findViewById(id);
      if (rlSelectTeam == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_agreed;
      TextView tvAgreed = rootView.findViewById(id);
      if (tvAgreed == null) {
        break missingId;
      }

      id = R.id.tv_resufed_reason;
      TextView tvResufedReason = rootView.findViewById(id);
      if (tvResufedReason == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. If rootView is not a LinearLayout, this
      // cast throws ClassCastException instead of the NullPointerException below.
      return new ActivityJoinTeamBinding((LinearLayout) rootView, ivChoose, ivCreate, ivJoin,
          ivJoinTeam, ivResued, llApplying, llJoinTeam, llJoinTeamCode, llJoinTeamScaner,
          llJoinTeamSearch, llRefusedTeam, rlCreateTeam, rlJoinTeam, rlSelectTeam, topbar, tvAgreed,
          tvResufedReason, tvSkip);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like "…:id/tv_skip" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of both inflate and bind receive this exception, and no binding is constructed in
    // that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
