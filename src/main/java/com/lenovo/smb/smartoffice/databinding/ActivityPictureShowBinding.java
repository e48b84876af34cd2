/*
 * Binds the views of the activity_picture_show layout, whose root is a RelativeLayout, to typed
 * fields. Inflation and binding are split, so bind can also wrap a tree built by other means. bind
 * resolves the six ids in the order of the fields. It either returns a fully populated instance or
 * throws, so callers never receive a binding with a null view.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.NoPreloadViewPager;

public final class ActivityPictureShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llPb;

  @NonNull
  public final LinearLayout llSaveYu;

  @NonNull
  public final Button savePhoto;

  @NonNull
  public final Button saveYu;

  @NonNull
  public final NoPreloadViewPager viewer;

  private ActivityPictureShowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llError, @NonNull LinearLayout llPb, @NonNull LinearLayout llSaveYu,
      @NonNull Button savePhoto, @NonNull Button saveYu, @NonNull NoPreloadViewPager viewer) {
    this.rootView = rootView;
    this.llError = llError;
    this.llPb = llPb;
    this.llSaveYu = llSaveYu;
    this.savePhoto = savePhoto;
    this.saveYu = saveYu;
    this.viewer = viewer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params suited to
    // that parent. Attachment, if asked for, follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_picture_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureShowBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still set, for the error below.
    int id;
    missingId: {
      // Each lookup searches the whole tree under rootView, not only its direct children, so the
      // views may sit at any depth.
      id = R.id.ll_error;
      LinearLayout llError = rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_pb;
      LinearLayout llPb = rootView.findViewById(id);
      if (llPb == null) {
        break missingId;
      }

      id = R.id.ll_save_yu;
      LinearLayout llSaveYu = rootView.findViewById(id);
      if (llSaveYu == null) {
        break missingId;
      }

      id = R.id.save_photo;
      Button savePhoto = rootView.findViewById(id);
      if (savePhoto == null) {
        break missingId;
      }

      id = R.id.save_yu;
      Button saveYu = rootView.findViewById(id);
      if (saveYu == null) {
        break missingId;
      }

      id = R.id.viewer;
      NoPreloadViewPager viewer = rootView.findViewById(id);
      if (viewer == null) {
        break missingId;
      }

      // The cast ties this binding to a RelativeLayout root; a different root type fails here with
      // ClassCastException.
      return new ActivityPictureShowBinding((RelativeLayout) rootView, llError, llPb, llSaveYu,
          savePhoto, saveYu, viewer);
    }
    // getResourceName gives a package:id/name string, for example one ending in id/save_yu when
    // only that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
