/*
 * Maps the activity_picturestring_show layout to typed fields. The views match those of
 * ActivityPictureShowBinding, except that save_photo is bound as an ImageView rather than a
 * Button. Inflating creates the tree, and bind resolves the six ids in order. bind returns an
 * instance only when every view is present and throws otherwise.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.NoPreloadViewPager;

public final class ActivityPicturestringShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llPb;

  @NonNull
  public final LinearLayout llSaveYu;

  @NonNull
  public final ImageView savePhoto;

  @NonNull
  public final Button saveYu;

  @NonNull
  public final NoPreloadViewPager viewer;

  private ActivityPicturestringShowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llError, @NonNull LinearLayout llPb, @NonNull LinearLayout llSaveYu,
      @NonNull ImageView savePhoto, @NonNull Button saveYu, @NonNull NoPreloadViewPager viewer) {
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
  public static ActivityPicturestringShowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is returned detached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicturestringShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_picturestring_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicturestringShowBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.ll_error;
      // Lookups search all descendants of rootView, so nesting depth in the layout does not
      // matter.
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
      // The findViewById result is assigned to ImageView, so a view of another type under
      // save_photo throws ClassCastException at this line rather than yielding null.
      ImageView savePhoto = rootView.findViewById(id);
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

      // The root must be a RelativeLayout for this cast, matching what getRoot returns.
      return new ActivityPicturestringShowBinding((RelativeLayout) rootView, llError, llPb,
          llSaveYu, savePhoto, saveYu, viewer);
    }
    // Example: if ll_error and ll_pb exist but ll_save_yu does not, the checks stop there and id
    // keeps R.id.ll_save_yu. The thrown NullPointerException names it, and the later views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
