/*
 * Binds the room-apply layout. inflate creates the tree from R.layout.activity_room_apply and
 * passes it to bind, which resolves eight required children and keeps them as final public fields:
 * an EditText, three LinearLayout rows, a TopBarView and three TextViews. The LinearLayout root is
 * returned by getRoot(). Lookups run in a fixed order and the first failure aborts with an
 * exception, so no partly filled binding is ever returned.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityRoomApplyBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot(). It is typed as LinearLayout because bind
   * casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRoomApply;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Only bind calls this, with views it has already checked for null.
   */
  private ActivityRoomApplyBinding(@NonNull LinearLayout rootView, @NonNull EditText etRoomApply,
      @NonNull LinearLayout llDesc, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llStartTime, @NonNull TopBarView topbar, @NonNull TextView tvEndTime,
      @NonNull TextView tvLocation, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.etRoomApply = etRoomApply;
    this.llDesc = llDesc;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.topbar = topbar;
    this.tvEndTime = tvEndTime;
    this.tvLocation = tvLocation;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_room_apply, parent, false);
    // The root is added after inflation and before bind, so it is already in the parent's
    // hierarchy when the binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomApplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_room_apply;
      // findViewById searches rootView and its descendants. If the found view is not an EditText,
      // the assignment fails with ClassCastException rather than giving a null.
      EditText etRoomApply = rootView.findViewById(id);
      if (etRoomApply == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.topbar;
      // TopBarView is a widget from this app's own package, and the lookup treats it like any
      // other required view.
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new ActivityRoomApplyBinding((LinearLayout) rootView, etRoomApply, llDesc, llEndTime,
          llStartTime, topbar, tvEndTime, tvLocation, tvStartTime);
    }
    // Only reached through a break, with id naming the lookup that failed. For example, a layout
    // without tv_location but with every earlier view throws with the resource name of
    // R.id.tv_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
