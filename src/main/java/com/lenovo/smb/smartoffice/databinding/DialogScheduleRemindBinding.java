/*
 * Holds the inflated dialog_schedule_remind tree together with its three FrameLayouts and four
 * TextViews. Callers get an instance only through inflate or bind. bind resolves each child under
 * the given root and either builds the binding with all seven views non-null or throws, naming the
 * first ID that was absent.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class DialogScheduleRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAccept;

  @NonNull
  public final FrameLayout flRefuse;

  @NonNull
  public final FrameLayout flRemindLater;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvScheduleName;

  @NonNull
  public final TextView tvScheduleTime;

  @NonNull
  public final TextView tvTitle;

  private DialogScheduleRemindBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAccept,
      @NonNull FrameLayout flRefuse, @NonNull FrameLayout flRemindLater,
      @NonNull TextView tvContent, @NonNull TextView tvScheduleName, @NonNull TextView tvScheduleTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAccept = flAccept;
    this.flRefuse = flRefuse;
    this.flRemindLater = flRemindLater;
    this.tvContent = tvContent;
    this.tvScheduleName = tvScheduleName;
    this.tvScheduleTime = tvScheduleTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScheduleRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not applied until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScheduleRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false keeps the return value pointing at the layout
    // root. The parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_schedule_remind, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers must pass a parent
      // whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScheduleRemindBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its ID in 'id'.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if fl_refuse is
    // absent, flAccept is found, id is left at R.id.fl_refuse, and fl_remind_later and the later
    // IDs are never searched.
    missingId: {
      id = R.id.fl_accept;
      FrameLayout flAccept = rootView.findViewById(id);
      if (flAccept == null) {
        break missingId;
      }

      id = R.id.fl_refuse;
      FrameLayout flRefuse = rootView.findViewById(id);
      if (flRefuse == null) {
        break missingId;
      }

      id = R.id.fl_remind_later;
      FrameLayout flRemindLater = rootView.findViewById(id);
      if (flRemindLater == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_schedule_name;
      TextView tvScheduleName = rootView.findViewById(id);
      if (tvScheduleName == null) {
        break missingId;
      }

      id = R.id.tv_schedule_time;
      TextView tvScheduleTime = rootView.findViewById(id);
      if (tvScheduleTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires the view handed to bind to be a LinearLayout; any other class
      // throws ClassCastException.
      return new DialogScheduleRemindBinding((LinearLayout) rootView, flAccept, flRefuse,
          flRemindLater, tvContent, tvScheduleName, tvScheduleTime, tvTitle);
    }
    // Converts the stored numeric ID into its full resource name, so the exception message reads
    // as a layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
