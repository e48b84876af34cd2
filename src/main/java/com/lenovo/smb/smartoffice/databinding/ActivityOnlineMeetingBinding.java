/*
 * Holds typed references to the views of the online meeting layout, so callers can reach them
 * without their own lookups. An instance comes from one of the inflate methods, which inflate the
 * layout resource and hand its root to bind, or from calling bind directly on a root inflated
 * elsewhere. bind looks up the eighteen required child views in a fixed order and stops with a
 * NullPointerException naming the first one that is absent. When all are found, it passes them to
 * the private constructor, and since every field is final the binding never changes afterwards.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityOnlineMeetingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it is typed
   * LinearLayout because bind casts the view it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so bind assigns whatever view carries et_devicenum to this type, and
   * callers get only TextView methods through it.
   */
  @NonNull
  public final TextView etDevicenum;

  @NonNull
  public final EditText etPhonenum;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDeviceSelect;

  @NonNull
  public final ImageView ivPhoneSelect;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llMeeting;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPrompt;

  @NonNull
  public final LinearLayout llRegistered;

  @NonNull
  public final LinearLayout llSkypeContainer;

  @NonNull
  public final ToggleButton tbSkype;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvFailure;

  @NonNull
  public final TextView tvMeetname;

  @NonNull
  public final TextView tvRegistered;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * each public field can be read without a null check.
   */
  private ActivityOnlineMeetingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etDevicenum, @NonNull EditText etPhonenum, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDeviceSelect, @NonNull ImageView ivPhoneSelect,
      @NonNull LinearLayout llDevice, @NonNull LinearLayout llMeeting,
      @NonNull LinearLayout llOnline, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llPrompt, @NonNull LinearLayout llRegistered,
      @NonNull LinearLayout llSkypeContainer, @NonNull ToggleButton tbSkype,
      @NonNull TopBarView topbar, @NonNull TextView tvFailure, @NonNull TextView tvMeetname,
      @NonNull TextView tvRegistered, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.etDevicenum = etDevicenum;
    this.etPhonenum = etPhonenum;
    this.ivDelete = ivDelete;
    this.ivDeviceSelect = ivDeviceSelect;
    this.ivPhoneSelect = ivPhoneSelect;
    this.llDevice = llDevice;
    this.llMeeting = llMeeting;
    this.llOnline = llOnline;
    this.llPhone = llPhone;
    this.llPrompt = llPrompt;
    this.llRegistered = llRegistered;
    this.llSkypeContainer = llSkypeContainer;
    this.tbSkype = tbSkype;
    this.topbar = topbar;
    this.tvFailure = tvFailure;
    this.tvMeetname = tvMeetname;
    this.tvRegistered = tvRegistered;
    this.tvSuccess = tvSuccess;
  }

  /**
   * Returns the same root instance on every call; it is the view to place in a window or
   * hierarchy, while the fields point into its subtree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root comes back detached and its layout
   * parameters are not resolved against any container.
   */
  @NonNull
  public static ActivityOnlineMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView and would throw NullPointerException otherwise.
   */
  @NonNull
  public static ActivityOnlineMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that inflate returns the inflated root rather than the
    // parent, which bind needs; a non-null parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_online_meeting, parent, false);
    // Attaching happens after inflation and adds root as the parent's last child; bind then runs
    // on root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all eighteen ids, but the view itself must be a
   * LinearLayout, or the cast when building the binding throws ClassCastException.
   */
  @NonNull
  public static ActivityOnlineMeetingBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // The labeled block lets each failed lookup jump straight past the return while id still holds
    // the failing value; for example, if et_devicenum resolves but et_phonenum does not, the error
    // names et_phonenum, and later ids are never checked.
    missingId: {
      id = R.id.et_devicenum;
      TextView etDevicenum = rootView.findViewById(id);
      if (etDevicenum == null) {
        break missingId;
      }

      id = R.id.et_phonenum;
      EditText etPhonenum = rootView.findViewById(id);
      if (etPhonenum == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_device_select;
      ImageView ivDeviceSelect = rootView.findViewById(id);
      if (ivDeviceSelect == null) {
        break missingId;
      }

      id = R.id.iv_phone_select;
      ImageView ivPhoneSelect = rootView.findViewById(id);
      if (ivPhoneSelect == null) {
        break missingId;
      }

      id = R.id.ll_device;
      LinearLayout llDevice = rootView.findViewById(id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.ll_meeting;
      LinearLayout llMeeting = rootView.findViewById(id);
      if (llMeeting == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = rootView.findViewById(id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_prompt;
      LinearLayout llPrompt = rootView.findViewById(id);
      if (llPrompt == null) {
        break missingId;
      }

      id = R.id.ll_registered;
      LinearLayout llRegistered = rootView.findViewById(id);
      if (llRegistered == null) {
        break missingId;
      }

      id = R.id.ll_skype_container;
      LinearLayout llSkypeContainer = rootView.findViewById(id);
      if (llSkypeContainer == null) {
        break missingId;
      }

      id = R.id.tb_skype;
      ToggleButton tbSkype = rootView.findViewById(id);
      if (tbSkype == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_failure;
      TextView tvFailure = rootView.findViewById(id);
      if (tvFailure == null) {
        break missingId;
      }

      id = R.id.tv_meetname;
      TextView tvMeetname = rootView.findViewById(id);
      if (tvMeetname == null) {
        break missingId;
      }

      id = R.id.tv_registered;
      TextView tvRegistered = rootView.findViewById(id);
      if (tvRegistered == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the root is cast to LinearLayout at this
      // point, not before.
      return new ActivityOnlineMeetingBinding((LinearLayout) rootView, etDevicenum, etPhonenum,
          ivDelete, ivDeviceSelect, ivPhoneSelect, llDevice, llMeeting, llOnline, llPhone,
          llPrompt, llRegistered, llSkypeContainer, tbSkype, topbar, tvFailure, tvMeetname,
          tvRegistered, tvSuccess);
    }
    // getResourceName turns the numeric id into its full resource name so that the message says
    // which layout element is missing instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several views are absent,
    // so fixing one may reveal the next on the following call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
