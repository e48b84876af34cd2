/*
 * Binds the item_meeting_details_footer layout to typed fields: a LinearLayout root, two TextViews
 * and a plain View under vw_d. It follows the same id names as the details item but has no
 * ImageView. Inflate builds the tree and delegates to bind, which checks tv_describe, tv_name and
 * vw_d in that order. bind throws with the name of the first id it cannot find, so a returned
 * binding always has all three children set.
 */
package com.lenovo.smb.smartoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.R;

public final class ItemMeetingDetailsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vwD;

  private ItemMeetingDetailsFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDescribe, @NonNull TextView tvName, @NonNull View vwD) {
    this.rootView = rootView;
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
  public static ItemMeetingDetailsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingDetailsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here but false for attach lets the parent shape the root's layout params.
    // Real attachment waits for addView below.
    View root = inflater.inflate(R.layout.item_meeting_details_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingDetailsFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      // Reached only after tv_describe was found. A null here means the thrown message names
      // tv_name, even if vw_d is also absent.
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

      return new ItemMeetingDetailsFooterBinding((LinearLayout) rootView, tvDescribe, tvName, vwD);
    }
    // getResourceName turns the int id into its full resource name, so the message shows the id's
    // name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
