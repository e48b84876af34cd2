/*
 * Binds the pop-up bottom dialog layout: five RelativeLayout sections named top, center, bottom,
 * three and single, each with a text view and all but single also with an image, plus three plain
 * View fields. inflate produces the tree, bind resolves all seventeen children by ID in
 * alphabetical field order, and the private constructor stores them. Every field is required; the
 * first child not found aborts bind with a NullPointerException naming it, so no binding is
 * returned with a null field.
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

/**
 * A view binding class for the layout file {@code R.layout.pop_bottom__dialog_more}.
 */
public final class PopBottomDialogMoreBinding implements ViewBinding {
  /**
   * The root stays a LinearLayout; unlike the seventeen children, it is never looked up, only
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each section's RelativeLayout, ImageView and TextView are separate fields, so callers can, for
   * example, hide a whole section through its layout or change only its label.
   */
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

  /**
   * singleLayout pairs only with singleTv; this section has no image field, unlike top, center,
   * bottom and three.
   */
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
   * view1 to view3 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private PopBottomDialogMoreBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static PopBottomDialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBottomDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by addView keeps the binding built from the
    // same root either way; attachToParent true needs a non-null parent.
    @NonNull
    View root = inflater.inflate(R.layout.pop_bottom__dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBottomDialogMoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block so the first missing view is reported.
    int id;
    missingId: {
      // Lookups follow field order, bottom_layout first and view_3 last, so if both center_tv and
      // view_2 are absent the exception names center_tv; id is reassigned each time to keep the
      // failing value after a break.
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout_image;
      ImageView bottomLayoutImage = rootView.findViewById(id);
      if (bottomLayoutImage == null) {
        break missingId;
      }

      id = R.id.bottom_tv;
      TextView bottomTv = rootView.findViewById(id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.center_layout;
      RelativeLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.center_layout_image;
      ImageView centerLayoutImage = rootView.findViewById(id);
      if (centerLayoutImage == null) {
        break missingId;
      }

      id = R.id.center_tv;
      TextView centerTv = rootView.findViewById(id);
      if (centerTv == null) {
        break missingId;
      }

      id = R.id.single_layout;
      RelativeLayout singleLayout = rootView.findViewById(id);
      if (singleLayout == null) {
        break missingId;
      }

      id = R.id.single_tv;
      TextView singleTv = rootView.findViewById(id);
      if (singleTv == null) {
        break missingId;
      }

      id = R.id.three_layout;
      RelativeLayout threeLayout = rootView.findViewById(id);
      if (threeLayout == null) {
        break missingId;
      }

      id = R.id.three_layout_image;
      ImageView threeLayoutImage = rootView.findViewById(id);
      if (threeLayoutImage == null) {
        break missingId;
      }

      id = R.id.three_tv;
      TextView threeTv = rootView.findViewById(id);
      if (threeTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_layout_image;
      ImageView topLayoutImage = rootView.findViewById(id);
      if (topLayoutImage == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = rootView.findViewById(id);
      if (topTv == null) {
        break missingId;
      }

      // view_1 to view_3 are fetched as View, so any widget class with those IDs satisfies the
      // lookup.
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

      // Arguments must follow the constructor's parameter order exactly; several share a type, so
      // a swap, say of bottomTv and centerTv, would still compile but bind the wrong views.
      return new PopBottomDialogMoreBinding((LinearLayout) rootView, bottomLayout,
          bottomLayoutImage, bottomTv, centerLayout, centerLayoutImage, centerTv, singleLayout,
          singleTv, threeLayout, threeLayoutImage, threeTv, topLayout, topLayoutImage, topTv, view1,
          view2, view3);
    }
    // Reached only on a break; the resource name from getResourceName makes the error identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
