/*
 * Binds the activity_new_apply layout, whose root is a RelativeLayout, to nine required children:
 * four ImageViews, a TopBarView, two TextViews, a plain View and a ViewPager. Either inflate
 * method builds the tree and passes its root to bind, which looks up every ID in a fixed order.
 * bind constructs the binding only if all are found; otherwise it throws a NullPointerException
 * naming the first missing ID.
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
import androidx.viewpager.widget.ViewPager;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public final class ActivityNewApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAlumniCircle;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final ImageView ivFriendsRed;

  @NonNull
  public final ImageView ivOriRightRed;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvAlumniCircle;

  @NonNull
  public final TextView tvAttention;

  /**
   * Declared as a plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View viewLine;

  /**
   * The pager class from androidx.viewpager; a view of another class under this ID makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ViewPager viewpager;

  private ActivityNewApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAlumniCircle, @NonNull ImageView ivAttention,
      @NonNull ImageView ivFriendsRed, @NonNull ImageView ivOriRightRed,
      @NonNull TopBarView topbar, @NonNull TextView tvAlumniCircle, @NonNull TextView tvAttention,
      @NonNull View viewLine, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivAlumniCircle = ivAlumniCircle;
    this.ivAttention = ivAttention;
    this.ivFriendsRed = ivFriendsRed;
    this.ivOriRightRed = ivOriRightRed;
    this.topbar = topbar;
    this.tvAlumniCircle = tvAlumniCircle;
    this.tvAttention = tvAttention;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent and returns
    // the root itself; attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewApplyBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it at the first ID not found, which the
    // code after this block turns into the exception message; the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_alumni_circle;
      ImageView ivAlumniCircle = rootView.findViewById(id);
      if (ivAlumniCircle == null) {
        break missingId;
      }

      id = R.id.iv_attention;
      ImageView ivAttention = rootView.findViewById(id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.iv_friends_red;
      ImageView ivFriendsRed = rootView.findViewById(id);
      if (ivFriendsRed == null) {
        break missingId;
      }

      id = R.id.iv_ori_right_red;
      ImageView ivOriRightRed = rootView.findViewById(id);
      if (ivOriRightRed == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_alumni_circle;
      TextView tvAlumniCircle = rootView.findViewById(id);
      if (tvAlumniCircle == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached after all nine lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ActivityNewApplyBinding((RelativeLayout) rootView, ivAlumniCircle, ivAttention,
          ivFriendsRed, ivOriRightRed, topbar, tvAlumniCircle, tvAttention, viewLine, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
