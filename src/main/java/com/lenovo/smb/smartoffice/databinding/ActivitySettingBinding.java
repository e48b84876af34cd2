/*
 * Binds the settings layout to eighteen typed view references: ten RelativeLayout containers,
 * seven TextViews and one badge ImageView, all under a LinearLayout root. inflate creates the tree
 * and passes it to bind, and bind can also wrap a tree that already exists. bind looks up every
 * child in a fixed order and builds the holder only when all eighteen are found; otherwise it
 * throws, naming the first absent id. Because each field is final and checked, callers can use any
 * field without null checks.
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

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Top of the tree; getRoot returns it, and bind casts the root to LinearLayout, so the layout's
   * outer element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView even though its name starts with btn; the view at btn_exit must be a
   * TextView or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final TextView btnExit;

  @NonNull
  public final ImageView ivNewVersionBadge;

  /**
   * Typed as RelativeLayout even though its name starts with ll; the view at ll_manyidu must be a
   * RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout llManyidu;

  /**
   * This field and each RelativeLayout field down to rlNoMode refer to one container in the
   * layout, found by the matching rl_ id.
   */
  @NonNull
  public final RelativeLayout rlAlterPwd;

  @NonNull
  public final RelativeLayout rlChangeLanguage;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlCurrentVersion;

  @NonNull
  public final RelativeLayout rlEnterSend;

  @NonNull
  public final RelativeLayout rlFeedBack;

  @NonNull
  public final RelativeLayout rlGesturePwd;

  @NonNull
  public final RelativeLayout rlNewMsgPrompt;

  @NonNull
  public final RelativeLayout rlNoMode;

  /**
   * The TextView fields from here down are found after all the containers, in this same order,
   * during bind.
   */
  @NonNull
  public final TextView tvCacheCount;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvGesturePwdStatus;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvNoModeStatus;

  @NonNull
  public final TextView tvOfficeWeb;

  /**
   * Every argument is positional, and there are long runs of the same type (ten RelativeLayouts,
   * then six TextViews), so reordering this list without reordering the call at the end of bind
   * would swap references with no compile error.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExit,
      @NonNull ImageView ivNewVersionBadge, @NonNull RelativeLayout llManyidu,
      @NonNull RelativeLayout rlAlterPwd, @NonNull RelativeLayout rlChangeLanguage,
      @NonNull RelativeLayout rlClearCache, @NonNull RelativeLayout rlCurrentVersion,
      @NonNull RelativeLayout rlEnterSend, @NonNull RelativeLayout rlFeedBack,
      @NonNull RelativeLayout rlGesturePwd, @NonNull RelativeLayout rlNewMsgPrompt,
      @NonNull RelativeLayout rlNoMode, @NonNull TextView tvCacheCount,
      @NonNull TextView tvCurrentVersion, @NonNull TextView tvGesturePwdStatus,
      @NonNull TextView tvLanguage, @NonNull TextView tvNoModeStatus,
      @NonNull TextView tvOfficeWeb) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.ivNewVersionBadge = ivNewVersionBadge;
    this.llManyidu = llManyidu;
    this.rlAlterPwd = rlAlterPwd;
    this.rlChangeLanguage = rlChangeLanguage;
    this.rlClearCache = rlClearCache;
    this.rlCurrentVersion = rlCurrentVersion;
    this.rlEnterSend = rlEnterSend;
    this.rlFeedBack = rlFeedBack;
    this.rlGesturePwd = rlGesturePwd;
    this.rlNewMsgPrompt = rlNewMsgPrompt;
    this.rlNoMode = rlNoMode;
    this.tvCacheCount = tvCacheCount;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvGesturePwdStatus = tvGesturePwdStatus;
    this.tvLanguage = tvLanguage;
    this.tvNoModeStatus = tvNoModeStatus;
    this.tvOfficeWeb = tvOfficeWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent, if any, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching is a separate step, so a true attachToParent needs a non-null parent, or addView
    // fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Eighteen lookups run in order, and the first failure ends them; a layout lacking both
    // rl_clear_cache and tv_language reports only rl_clear_cache, because that id is checked
    // sixth.
    missingId: {
      id = R.id.btn_exit;
      // findViewById searches the root and its descendants, and the assignment casts the result,
      // so a wrong class at this id throws ClassCastException, not the missing-view error.
      TextView btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.iv_new_version_badge;
      ImageView ivNewVersionBadge = rootView.findViewById(id);
      if (ivNewVersionBadge == null) {
        break missingId;
      }

      id = R.id.ll_manyidu;
      RelativeLayout llManyidu = rootView.findViewById(id);
      if (llManyidu == null) {
        break missingId;
      }

      id = R.id.rl_alter_pwd;
      RelativeLayout rlAlterPwd = rootView.findViewById(id);
      if (rlAlterPwd == null) {
        break missingId;
      }

      id = R.id.rl_change_language;
      RelativeLayout rlChangeLanguage = rootView.findViewById(id);
      if (rlChangeLanguage == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = rootView.findViewById(id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rl_current_version;
      RelativeLayout rlCurrentVersion = rootView.findViewById(id);
      if (rlCurrentVersion == null) {
        break missingId;
      }

      id = R.id.rl_enter_send;
      RelativeLayout rlEnterSend = rootView.findViewById(id);
      if (rlEnterSend == null) {
        break missingId;
      }

      id = R.id.rl_feed_back;
      RelativeLayout rlFeedBack = rootView.findViewById(id);
      if (rlFeedBack == null) {
        break missingId;
      }

      id = R.id.rl_gesture_pwd;
      RelativeLayout rlGesturePwd = rootView.findViewById(id);
      if (rlGesturePwd == null) {
        break missingId;
      }

      id = R.id.rl_new_msg_prompt;
      RelativeLayout rlNewMsgPrompt = rootView.findViewById(id);
      if (rlNewMsgPrompt == null) {
        break missingId;
      }

      id = R.id.rl_no_mode;
      RelativeLayout rlNoMode = rootView.findViewById(id);
      if (rlNoMode == null) {
        break missingId;
      }

      id = R.id.tv_cache_count;
      TextView tvCacheCount = rootView.findViewById(id);
      if (tvCacheCount == null) {
        break missingId;
      }

      id = R.id.tv_current_version;
      TextView tvCurrentVersion = rootView.findViewById(id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_gesture_pwd_status;
      TextView tvGesturePwdStatus = rootView.findViewById(id);
      if (tvGesturePwdStatus == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_no_mode_status;
      TextView tvNoModeStatus = rootView.findViewById(id);
      if (tvNoModeStatus == null) {
        break missingId;
      }

      id = R.id.tv_office_web;
      TextView tvOfficeWeb = rootView.findViewById(id);
      if (tvOfficeWeb == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; the root cast needs a LinearLayout at
      // the top of the tree.
      return new ActivitySettingBinding((LinearLayout) rootView, btnExit, ivNewVersionBadge,
          llManyidu, rlAlterPwd, rlChangeLanguage, rlClearCache, rlCurrentVersion, rlEnterSend,
          rlFeedBack, rlGesturePwd, rlNewMsgPrompt, rlNoMode, tvCacheCount, tvCurrentVersion,
          tvGesturePwdStatus, tvLanguage, tvNoModeStatus, tvOfficeWeb);
    }
    // getResourceName turns the last id set before the break into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
