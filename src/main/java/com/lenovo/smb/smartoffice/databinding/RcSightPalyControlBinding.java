/*
 * Binds the rc_sight_paly_control layout, a LinearLayout root with an ImageView, two text views
 * and a SeekBar, to typed fields. inflate creates the tree and calls bind, which finds the four
 * children by ID. The first one absent raises a NullPointerException with its resource name.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class RcSightPalyControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final TextView current;

  @NonNull
  public final SeekBar seeker;

  @NonNull
  public final TextView time;

  private RcSightPalyControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnPlayPause, @NonNull TextView current, @NonNull SeekBar seeker,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.current = current;
    this.seeker = seeker;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcSightPalyControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcSightPalyControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, parent must be non-null for addView
    // below.
    View root = inflater.inflate(R.layout.rc_sight_paly_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcSightPalyControlBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnPlayPause, current, seeker, time. If seeker is missing, the
    // first two succeed and id is left at R.id.seeker for the message.
    missingId: {
      id = R.id.btnPlayPause;
      ImageView btnPlayPause = (ImageView) rootView.findViewById(id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = (TextView) rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.seeker;
      SeekBar seeker = (SeekBar) rootView.findViewById(id);
      if (seeker == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs only after all four children are found, so a wrong
      // root type throws ClassCastException.
      return new RcSightPalyControlBinding((LinearLayout) rootView, btnPlayPause, current, seeker,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
