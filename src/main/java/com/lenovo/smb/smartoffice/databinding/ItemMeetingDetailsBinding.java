/*
 * Binds the item_meeting_details layout, a LinearLayout root holding an ImageView, two TextViews
 * and a plain View under vw_d, to typed fields. Inflation and binding are separate steps. Inflate
 * creates the tree, optionally adds it to a parent, and then calls bind, which resolves all four
 * children in a fixed order. If any lookup returns null, bind throws before a binding exists, so
 * callers never see a partial object.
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

public final class ItemMeetingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as plain View, so bind accepts whatever view class the layout puts under vw_d.
   */
  @NonNull
  public final View vwD;

  private ItemMeetingDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvDescribe, @NonNull TextView tvName, @NonNull View vwD) {
    this.rootView = rootView;
    this.ivHead = ivHead;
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
  public static ItemMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meeting_details, parent, false);
    if (attachToParent) {
      // The view is added to the parent before bind runs. If bind then throws, the parent has
      // already been given the view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // The id variable is overwritten just before each lookup. If iv_head is present but both
      // tv_describe and tv_name are absent, the error names tv_describe, because it is checked
      // first.
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vw_d;
      View vwD = rootView.findViewById(id);
      if (vwD == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type causes a
      // ClassCastException rather than the missing-view error.
      return new ItemMeetingDetailsBinding((LinearLayout) rootView, ivHead, tvDescribe, tvName,
          vwD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
