/*
 * Binds the views of the pop_dialog_more layout to typed fields, so callers can reach them without
 * repeated lookups. inflate builds the view tree from the layout and hands its root to bind. bind
 * finds every required child by ID, casts each one to its widget type and passes them all to the
 * private constructor. The object then holds the root and seventeen child references, all final. A
 * missing child stops construction with a NullPointerException naming that child's resource, so a
 * returned binding always has every field set.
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

public final class PopDialogMoreBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView bottomLayoutImage;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final RelativeLayout centerLayout;

  @NonNull
  public final ImageView centerLayoutImage;

  @NonNull
  public final TextView centerTv;

  @NonNull
  public final RelativeLayout singleLayout;

  @NonNull
  public final TextView singleTv;

  @NonNull
  public final RelativeLayout threeLayout;

  @NonNull
  public final ImageView threeLayoutImage;

  @NonNull
  public final TextView threeTv;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ImageView topLayoutImage;

  @NonNull
  public final TextView topTv;

  /**
   * view1, view2 and view3 are looked up as plain View with no cast, so any view type carrying
   * these IDs is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private PopDialogMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull ImageView bottomLayoutImage,
      @NonNull TextView bottomTv, @NonNull RelativeLayout centerLayout,
      @NonNull ImageView centerLayoutImage, @NonNull TextView centerTv,
      @NonNull RelativeLayout singleLayout, @NonNull TextView singleTv,
      @NonNull RelativeLayout threeLayout, @NonNull ImageView threeLayoutImage,
      @NonNull TextView threeTv, @NonNull RelativeLayout topLayout,
      @NonNull ImageView topLayoutImage, @NonNull TextView topTv, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomLayoutImage = bottomLayoutImage;
    this.bottomTv = bottomTv;
    this.centerLayout = centerLayout;
    this.centerLayoutImage = centerLayoutImage;
    this.centerTv = centerTv;
    this.singleLayout = singleLayout;
    this.singleTv = singleTv;
    this.threeLayout = threeLayout;
    this.threeLayoutImage = threeLayoutImage;
    this.threeTv = threeTv;
    this.topLayout = topLayout;
    this.topLayoutImage = topLayoutImage;
    this.topTv = topTv;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout parameters from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static PopDialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so that the root's layout
    // parameters are built against it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.pop_dialog_more, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches rootView itself, not only its descendants. A view found under a
   * matching ID but of another type makes its cast throw ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static PopDialogMoreBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the first missing
    // view.
    int id;
    // Any failed lookup breaks out of this labeled block, skips the return and falls through to
    // the error path. For example, if center_tv is absent, the first five lookups succeed, id is
    // left at R.id.center_tv, and the exception reports that name.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = (RelativeLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout_image;
      ImageView bottomLayoutImage = (ImageView) rootView.findViewById(id);
      if (bottomLayoutImage == null) {
        break missingId;
      }

      id = R.id.bottom_tv;
      TextView bottomTv = (TextView) rootView.findViewById(id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.center_layout;
      RelativeLayout centerLayout = (RelativeLayout) rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.center_layout_image;
      ImageView centerLayoutImage = (ImageView) rootView.findViewById(id);
      if (centerLayoutImage == null) {
        break missingId;
      }

      id = R.id.center_tv;
      TextView centerTv = (TextView) rootView.findViewById(id);
      if (centerTv == null) {
        break missingId;
      }

      id = R.id.single_layout;
      RelativeLayout singleLayout = (RelativeLayout) rootView.findViewById(id);
      if (singleLayout == null) {
        break missingId;
      }

      id = R.id.single_tv;
      TextView singleTv = (TextView) rootView.findViewById(id);
      if (singleTv == null) {
        break missingId;
      }

      id = R.id.three_layout;
      RelativeLayout threeLayout = (RelativeLayout) rootView.findViewById(id);
      if (threeLayout == null) {
        break missingId;
      }

      id = R.id.three_layout_image;
      ImageView threeLayoutImage = (ImageView) rootView.findViewById(id);
      if (threeLayoutImage == null) {
        break missingId;
      }

      id = R.id.three_tv;
      TextView threeTv = (TextView) rootView.findViewById(id);
      if (threeTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = (RelativeLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_layout_image;
      ImageView topLayoutImage = (ImageView) rootView.findViewById(id);
      if (topLayoutImage == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = (TextView) rootView.findViewById(id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children are found, so a root of
      // another type fails with ClassCastException.
      return new PopDialogMoreBinding((LinearLayout) rootView, bottomLayout, bottomLayoutImage,
          bottomTv, centerLayout, centerLayoutImage, centerTv, singleLayout, singleTv, threeLayout,
          threeLayoutImage, threeTv, topLayout, topLayoutImage, topTv, view1, view2, view3);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
