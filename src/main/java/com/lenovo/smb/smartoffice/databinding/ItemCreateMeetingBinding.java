/*
 * Binds the item_create_meeting layout, giving direct access to two ImageViews, two TextViews and
 * a plain View under a LinearLayout root. inflate inflates the layout and hands the root to bind.
 * bind looks up each ID in turn and throws, naming the ID, at the first one it cannot find, so a
 * binding that is returned always has every field set.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemCreateMeetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as a plain View, so any widget class under vw_d satisfies bind.
   */
  @NonNull
  public final View vwD;

  private ItemCreateMeetingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivJian, @NonNull TextView tvDescribe, @NonNull TextView tvName,
      @NonNull View vwD) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivJian = ivJian;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.vwD = vwD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null since it receives the root through
   * addView; false leaves attaching to the caller.
   */
  @NonNull
  public static ItemCreateMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateMeetingBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and falls through to the throw, with id left at the
    // ID that failed.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = (ImageView) rootView.findViewById(id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = (TextView) rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vw_d;
      // No cast is applied here, so only the presence of vw_d is checked, not its widget class;
      // the casts above throw ClassCastException if a found view has the wrong class.
      View vwD = rootView.findViewById(id);
      if (vwD == null) {
        break missingId;
      }

      return new ItemCreateMeetingBinding((LinearLayout) rootView, ivHead, ivJian, tvDescribe,
          tvName, vwD);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
