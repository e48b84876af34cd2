/*
 * Binds the rc_activity_sight_player layout, a RelativeLayout root with a video player, a
 * thumbnail, a circular progress view and several download and reminder views, to typed fields.
 * inflate builds the tree and calls bind. bind takes the root itself as one field, then finds
 * eight children by ID and casts each to its type, including EasyVideoPlayer, CircleProgressView
 * and AsyncImageView. Once all are found, the private constructor stores them; otherwise a
 * NullPointerException names the first missing ID.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.CircleProgressView;
import com.lenovo.smb.smartoffice.widget.player.EasyVideoPlayer;
import com.dalromex.widget.AsyncImageView;

public final class RcActivitySightPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it without a lookup;
   * changes through either field affect one view.
   */
  @NonNull
  public final RelativeLayout activitySightPlayer;

  @NonNull
  public final EasyVideoPlayer playbackView;

  @NonNull
  public final ImageView rcSightDownloadClose;

  @NonNull
  public final ImageView rcSightDownloadFailedIvReminder;

  @NonNull
  public final RelativeLayout rcSightDownloadFailedReminder;

  @NonNull
  public final TextView rcSightDownloadFailedTvReminder;

  @NonNull
  public final CircleProgressView rcSightDownloadProgress;

  @NonNull
  public final AsyncImageView rcSightThumb;

  @NonNull
  public final RelativeLayout rlSightDownload;

  private RcActivitySightPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySightPlayer, @NonNull EasyVideoPlayer playbackView,
      @NonNull ImageView rcSightDownloadClose,
      @NonNull ImageView rcSightDownloadFailedIvReminder,
      @NonNull RelativeLayout rcSightDownloadFailedReminder,
      @NonNull TextView rcSightDownloadFailedTvReminder,
      @NonNull CircleProgressView rcSightDownloadProgress, @NonNull AsyncImageView rcSightThumb,
      @NonNull RelativeLayout rlSightDownload) {
    this.rootView = rootView;
    this.activitySightPlayer = activitySightPlayer;
    this.playbackView = playbackView;
    this.rcSightDownloadClose = rcSightDownloadClose;
    this.rcSightDownloadFailedIvReminder = rcSightDownloadFailedIvReminder;
    this.rcSightDownloadFailedReminder = rcSightDownloadFailedReminder;
    this.rcSightDownloadFailedTvReminder = rcSightDownloadFailedTvReminder;
    this.rcSightDownloadProgress = rcSightDownloadProgress;
    this.rcSightThumb = rcSightThumb;
    this.rlSightDownload = rlSightDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcActivitySightPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcActivitySightPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. Attaching needs a non-null parent because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.rc_activity_sight_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcActivitySightPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The cast of rootView to RelativeLayout runs before any lookup, so a root of another type
    // throws ClassCastException immediately. id is first set for playbackView, the first lookup
    // that can fail. For example, if rc_sight_thumb is missing, six lookups succeed and id is left
    // at R.id.rc_sight_thumb.
    missingId: {
      // The root view itself is the activity_sight_player layout.
      RelativeLayout activitySightPlayer = (RelativeLayout) rootView;

      id = R.id.playbackView;
      // Each custom type is checked by its cast: a view with this ID of another class throws
      // ClassCastException, not the missing-view error.
      EasyVideoPlayer playbackView = (EasyVideoPlayer) rootView.findViewById(id);
      if (playbackView == null) {
        break missingId;
      }

      id = R.id.rc_sight_download_close;
      ImageView rcSightDownloadClose = (ImageView) rootView.findViewById(id);
      if (rcSightDownloadClose == null) {
        break missingId;
      }

      id = R.id.rc_sight_download_failed_iv_reminder;
      ImageView rcSightDownloadFailedIvReminder = (ImageView) rootView.findViewById(id);
      if (rcSightDownloadFailedIvReminder == null) {
        break missingId;
      }

      id = R.id.rc_sight_download_failed_reminder;
      RelativeLayout rcSightDownloadFailedReminder = (RelativeLayout) rootView.findViewById(id);
      if (rcSightDownloadFailedReminder == null) {
        break missingId;
      }

      id = R.id.rc_sight_download_failed_tv_reminder;
      TextView rcSightDownloadFailedTvReminder = (TextView) rootView.findViewById(id);
      if (rcSightDownloadFailedTvReminder == null) {
        break missingId;
      }

      id = R.id.rc_sight_download_progress;
      CircleProgressView rcSightDownloadProgress = (CircleProgressView) rootView.findViewById(id);
      if (rcSightDownloadProgress == null) {
        break missingId;
      }

      id = R.id.rc_sight_thumb;
      AsyncImageView rcSightThumb = (AsyncImageView) rootView.findViewById(id);
      if (rcSightThumb == null) {
        break missingId;
      }

      id = R.id.rl_sight_download;
      RelativeLayout rlSightDownload = (RelativeLayout) rootView.findViewById(id);
      if (rlSightDownload == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as activitySightPlayer.
      return new RcActivitySightPlayerBinding((RelativeLayout) rootView, activitySightPlayer,
          playbackView, rcSightDownloadClose, rcSightDownloadFailedIvReminder,
          rcSightDownloadFailedReminder, rcSightDownloadFailedTvReminder, rcSightDownloadProgress,
          rcSightThumb, rlSightDownload);
    }
    // getResourceName gives the full package:type/entry name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
